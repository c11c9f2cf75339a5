/*
 * The companion of the UI node interface, which holds the node constructor and setters.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class oz {
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;

    private oz() {
    }
}
