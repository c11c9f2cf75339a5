/*
 * The layout node's companion (its constructor and setters), as the favourite picker
 * (ComposableContent) names it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private NodeCompanion() {
    }
}
