/*
 * The companion of the layout node interface, which holds its constructor and setters, and the
 * factory that creates a layout node when a screen emits one.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    /** The same constructor as the favourite picker (ComposableContent) creates its nodes with. */
    public static final NodeFactory factory = new NodeFactory(CONSTRUCTOR);

    private LayoutNodes() {
    }
}
