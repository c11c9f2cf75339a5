/*
 * RefreshHandler records incoming change events as a pending refresh. Its suspend work runs inside
 * a fresh coroutineScope through DispatchOp. resolveIfEnabled yields a result only while the
 * handler is attached and a refresh is pending.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class RefreshHandler() : BaseSuspendHandler(), SuspendExecutor, ChangeListener {
    var pendingRefresh: Boolean = false
    lateinit var holder: StateHolder

    override fun markDirty(event: ChangeEvent?) {
        pendingRefresh = true
    }
    /**
     * Reports the handler as not cancellable.
     */
    override fun isCancellable(): Boolean = false

    companion object {
        fun resolveIfEnabled(handler: RefreshHandler, from: ScopeCoroutine, to: ScopeCallback): ScopeResult? {
            // A detached handler, a detached source node or a null callback result each yield
            // null.
            if (!handler.isAttached || !handler.pendingRefresh) return null
            val changed = NodeUtils.requireCoordinates(handler)
            val child = from.node().let { if (it.isAttached) from else null } ?: return null
            val result = to.get() ?: return null
            // Shifts the result by the origin of the child's bounds, measured in the handler's
            // coordinates.
            return result.translate(changed.boundsOf(child, false).origin())
        }
    }

    override suspend fun runSuspend(from: ScopeCoroutine, to: ScopeCallback) {
        val listener = DispatchTask(this, from, to, 1)
        coroutineScope(DispatchOp(this, from, to, listener, null, 0))
    }
}
