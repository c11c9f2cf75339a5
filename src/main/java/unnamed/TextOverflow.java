/*
 * A row child's weight as the search field gives its text: the share of the row's remaining width.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class TextOverflow extends Modifier2 {
    public TextOverflow(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
