/*
 * Compose UI's layout node helpers as the search screen reads them: the node's defaults holder, and
 * a row child's weight.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeUi {
    public static final Object defaults = ComposeUiNode.Companion;

    private ComposeUi() {
    }

    /** A row child's share of the width left over. */
    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
