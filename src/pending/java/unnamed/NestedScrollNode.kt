/*
 * Joins nested scroll and fling callbacks into a chain that runs from each node up through its
 * nearest ancestor NestedScrollNode, adding each link's consumed amount to the result. While
 * attached, the parent is looked up live through findNearestAncestor. onAttach binds the
 * dispatcher to this node and its coroutine scope. onDetach records the ancestor in parentNode and
 * in the dispatcher, so a later post-fling can still reach it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Nested scroll node that chains its [delegateConnection] with the nearest ancestor
 * [NestedScrollNode].
 *
 * Pre-scroll and pre-fling go to the parent first and then to the delegate; post-scroll
 * and post-fling go to the delegate first and then to the parent. The consumed values
 * of both are summed.
 */
internal class NestedScrollNode(
    var delegateConnection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(),
    NestedScrollConnection,
    NestedScrollKeyed {

    /**
     * Falls back to a new dispatcher when none is passed, so this field is never null.
     */
    internal var dispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()
    /**
     * Set only in onDetach; while attached it is cleared and findParentNode is used instead.
     */
    internal var parentNode: NestedScrollNode? = null
    private val nodeKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    // Ancestors with this key and the same class are treated as parent nodes
    override val key: Any get() = nodeKey

    /**
     * Example: available is (10,0) and the delegate takes (4,0). The parent then sees consumed
     * plus (4,0) and available (6,0); if it takes all of that, the result is (10,0).
     */
    override fun onPostScroll(source: Int, consumed: Offset, available: Offset): Offset {
        val selfConsumed = delegateConnection.onPostScroll(source, consumed, available)
        val parentConsumed = when {
            isAttached -> findParentNode()
            else -> null
        }?.onPostScroll(source, consumed + selfConsumed, available - selfConsumed) ?: Offset.Zero
        return selfConsumed + parentConsumed
    }

    /**
     * The delegate only sees what the parent left: if the parent takes (3,0) of (10,0), the
     * delegate gets (7,0).
     */
    override fun onPreScroll(source: Int, available: Offset): Offset {
        val parentConsumed = when {
            isAttached -> findParentNode()
            else -> null
        }?.onPreScroll(source, available) ?: Offset.Zero
        val selfConsumed = delegateConnection.onPreScroll(source, available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentConsumed = when {
            isAttached -> findParentNode()
            else -> null
        }?.onPreFling(available) ?: Velocity.Zero
        val selfConsumed = delegateConnection.onPreFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = delegateConnection.onPostFling(consumed, available)
        // Unlike the other callbacks, a detached node still passes post-fling on, to the
        // parentNode it recorded when it was detached.
        val parentConsumed = when {
            isAttached -> findParentNode()
            else -> parentNode
        }?.onPostFling(consumed + selfConsumed, available - selfConsumed) ?: Velocity.Zero
        return selfConsumed + parentConsumed
    }

    /**
     * Returns the parent node's scope while it is active, otherwise the scope held by
     * this node's dispatcher.
     */
    fun getParentDispatcher(): CoroutineScope? {
        // The recursion climbs the ancestor chain, so the outermost ancestor with an active scope
        // wins. Inactive or missing scopes fall back to this node's own dispatcher scope.
        val parentScope = findParentNode()?.getParentDispatcher()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }
        return dispatcher.scope
    }

    override fun onAttach() {
        val dispatcher = this.dispatcher
        dispatcher.nestedScrollNode = this
        // Parent links are cleared on attach because the live ancestor lookup replaces them while
        // the node is attached.
        dispatcher.parent = null
        parentNode = null
        dispatcher.calculateNestedScrollScope = { getParentDispatcher() }
        dispatcher.scope = coroutineScope
    }

    override fun onDetach() {
        // Captured here so that the dispatcher and onPostFling still have a parent after detach.
        val parent = findNearestAncestor()
        parentNode = parent
        val dispatcher = this.dispatcher
        dispatcher.parent = parent
        // Only release the dispatcher if it is still bound to this node
        if (dispatcher.nestedScrollNode == this) {
            dispatcher.nestedScrollNode = null
            dispatcher.scope = null
            dispatcher.calculateNestedScrollScope = detachedScopeProvider
        }
    }

    fun findParentNode(): NestedScrollNode? =
        if (isAttached) findNearestAncestor() else null
}
