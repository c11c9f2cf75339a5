/*
 * A modifier element that carries a StateHolder: its node marks the holder active while it is
 * attached to a layout and inactive once detached.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class StateHolderElement(@JvmField val holder: StateHolder) : ModifierNodeElement<StateHolderElement.Node>() {
    override fun create() = Node(holder)

    override fun update(node: Node) {
        if (node.holder !== holder) {
            node.mark(false)
            node.holder = holder
            if (node.isAttached) node.mark(true)
        }
    }

    override fun equals(other: Any?) = other is StateHolderElement && other.holder === holder

    override fun hashCode() = System.identityHashCode(holder)

    class Node(var holder: StateHolder) : Modifier.Node() {
        override fun onAttach() = mark(true)

        override fun onDetach() = mark(false)

        fun mark(active: Boolean) {
            holder.active = active
        }
    }
}
