/*
 * The factory the composer calls to create a layout node when a screen emits one.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class ComposerConstants {
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();

    private ComposerConstants() {
    }

    /*
     * A layout node's place in the tree as SortComparator's focus and layer orders (copies of the
     * library's, which keeps its own nodes) read it; the app makes no node of this class.
     */
    public ComposerConstants parent;
    public int depth;
    public int order;

    public final ComposerConstants getParent() {
        return parent;
    }

    public final int getOrder() {
        return order;
    }

    /** The layout node constructor under the guide grid's (GuideTimelineRenderer) name. */
    public static final NodeFactory nodeFactory = new NodeFactory(nodeConstructor);

    /** The layout node's companion (ComposerMarkers.companion). */
    public static final Object uiNodeCompanion = ComposeUiNode.Companion;

    /** The layout node factory as the search screen passes it to createNode. */
    public static final ComposerKey NODE_KEY = new ComposerKey(nodeConstructor);
}
