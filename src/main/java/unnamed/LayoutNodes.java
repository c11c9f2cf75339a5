/*
 * The companion of the layout node interface, which holds its constructor and setters.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutNodes {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private LayoutNodes() {
    }
}
