/*
 * Where pointer input goes for a layout node: the first pointer input node of its chain, whether
 * events come straight from a view, the layout node, and the pointer state kept for that node.
 * Building a target keeps its state with the node, so the node's next target shares it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class PointerTarget {
    public final Modifier.Node node;
    public final boolean isDirectView;
    public final LayoutNode layoutNode;
    public final PointerState state;

    public PointerTarget(Modifier.Node node, boolean isDirectView, LayoutNode layoutNode, PointerState state) {
        this.node = node;
        this.isDirectView = isDirectView;
        this.layoutNode = layoutNode;
        this.state = state;
        PointerState.keep(layoutNode, state);
    }
}
