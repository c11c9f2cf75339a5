/*
 * Serves as a coroutine context element under the FRAME_CLOCK key, and its await suspends until a
 * frame-style callback fires, with behavior picked by mode. Mode 0 posts to an Android
 * Choreographer, joining a shared FrameClock when both use the same choreographer; mode 1
 * registers a PendingFrame with a HandlerFactory; mode 2 awaits an ApiUtils and then delegates to
 * another element. Each suspending path builds a cancellable continuation and installs a
 * cancellation handler, so a cancelled wait drops its registration.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FrameAwaitElement : CoroutineContext.Element {
    constructor(choreographer: Choreographer, clock: FrameClock) {
        this.mode = 0
        this.host = choreographer
        this.source = clock
    }

    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.FRAME_CLOCK

    override operator fun plus(context: CoroutineContext): CoroutineContext =
        Dispatch.plus(this, context)

    /**
     * The element is the whole context, so fold applies operation exactly once.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        Dispatch.get(this, key)


    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        Dispatch.minusKey(this, key)

    suspend fun await(onFrame: (Long) -> Any?): Any? = when (mode.toInt()) {
        0 -> {
            val clock = source as FrameClock
            suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                val cont = CancellableContinuationImpl<Any?>(1, uCont.intercepted())
                cont.initCancellability()
                val callback = FrameCallbackSlot(cont, this, onFrame)
                if (clock.choreographer == host as Choreographer) {
                    // share the clock's frame callback when it runs on the same choreographer
                    synchronized(clock.lock) {
                        clock.callbacks.add(callback)
                        // Only the first waiter for a frame posts the clock's callback; later ones
                        // just join the list under the same lock.
                        if (!clock.scheduled) {
                            clock.scheduled = true
                            clock.choreographer.postFrameCallback(clock.frameCallback)
                        }
                    }
                    cont.invokeOnCancellation(CancelHandler(clock, callback, 0.toByte()))
                } else {
                    (host as Choreographer).postFrameCallback(callback)
                    cont.invokeOnCancellation(CancelHandler(this, callback, 1.toByte()))
                }
                cont.getResult()
            }
        }

        1 -> suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
            val cont = CancellableContinuationImpl<Any?>(1, uCont.intercepted())
            cont.initCancellability()
            val factory = source as HandlerFactory
            val pendingFrame = PendingFrame()
            pendingFrame.continuation = cont
            pendingFrame.onFrame = onFrame
            val handle = factory.register(pendingFrame, host as RequestBuilder)
            cont.invokeOnCancellation(HandleCanceller(handle, 0.toByte()))
            cont.getResult()
        }
        else -> {
            (source as ApiUtils).await()
            (host as FrameAwaitElement).await(onFrame)
        }
    }

    /**
     * Meaning depends on mode: host is a Choreographer, RequestBuilder or another element, and
     * source is a FrameClock, HandlerFactory or ApiUtils.
     */
    val host: Any
    val source: Any
    val mode: Byte

    constructor(host: FrameAwaitElement) {
        this.mode = 2
        this.host = host
        this.source = ApiUtils(4.toByte())
    }

    constructor(request: RequestBuilder) {
        this.mode = 1
        this.host = request
        this.source = HandlerFactory(1.toByte())
    }
}
