/*
 * The factory that creates a UI layout node for a Java composable.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeFactories {
    public static final Function0 c0 = ComposeUiNode.Companion.getConstructor();

    private NodeFactories() {
    }

    /** The layout node's constructor under the search bar's name. */
    public static final NodeConstructor layoutNode = new NodeConstructor(c0);
}
