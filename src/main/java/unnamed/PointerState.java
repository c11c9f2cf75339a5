/*
 * The pointer state kept for a layout node while the node lives: the pointers down on it, by id,
 * with their last positions. of(node) gives the node's state, or null when it has none yet.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PointerState {
    private static final Map<LayoutNode, PointerState> STATES = new WeakHashMap<>();

    public final Map<Long, Long> positions = new LinkedHashMap<>();

    public static synchronized PointerState of(LayoutNode node) {
        return STATES.get(node);
    }

    static synchronized void keep(LayoutNode node, PointerState state) {
        STATES.put(node, state);
    }
}
