/*
 * Queues suspended bring-into-view callers and drives scrollState to scroll their rects into view.
 * bringIntoView parks a request unless the rect is absent or already within half a pixel, then
 * calls launchAnimation, which starts scrollState.animateBringIntoView with this object.
 * computeAnimationOffset picks the rect to scroll to from the queue, or the default rect while
 * hasPendingRequest is set. setScrollOffset records each value and reacts when it shrinks along
 * the axis. Packed Long values keep the horizontal half in the high 32 bits and the vertical half
 * in the low 32.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Manages a queue of bring-into-view requests and launches a scroll animation whenever
 * one of the requests isn't completely in view.
 */
class BringIntoViewAnimator(
    var orientation: Orientation,
    val scrollState: ScrollAnimationController,
    var reverseScrolling: Boolean,
    var animationSpec: ScrollAnimationSpec?,
    val defaultTargetRect: FocusTargetSupplier
) : BaseSuspendHandler(), ScrollConsumer, ScrollCallbacks {
    /**
     * Set by setScrollOffset when it launches a scroll for the default rect. While true,
     * computeAnimationOffset uses defaultTargetRect when the queue offers none, and
     * setScrollOffset won't launch again.
     */
    var hasPendingRequest = false

    /** Whether we are currently animating. */
    var isAnimating = false
    /**
     * Ordered so that each rect follows the queued rect that contains it; rects with no container
     * go to index 0.
     */
    val requests = RequestList()

    /** Last value passed to [setScrollOffset]; -1 until set. */
    var currentOffset = -1L

    /** Returns the last value passed to [setScrollOffset], or 0 when not yet set. */
    val scrollPosition: Long
        get() = if (currentOffset == -1L) 0L else currentOffset

    /** Add a request and launch the animation if it isn't in the viewport. */
    suspend fun bringIntoView(rectProvider: RectProvider) {
        val rect = rectProvider.rect() ?: return

        if (hasReachedTarget(rect)) {
            return
        }

        // The caller stays suspended until its continuation is resumed or cancelled, and
        // cancellation removes its entry from the queue.
        suspendCancellableCoroutine<Unit> { continuation ->
            val newRequest = RequestItem(rectProvider, continuation)
            val queue = requests
            val vector = queue.vector
            // The rect is re-read inside the block; if it has disappeared, the caller is resumed
            // at once and no request is queued.
            val currentRect = rectProvider.rect()
            if (currentRect == null) {
                continuation.resume(Unit)
            } else {
                continuation.invokeOnCancellation { queue.vector.remove(newRequest) }
                // Walk from the newest request: insert after the first one that contains the new
                // rect, cancelling non-overlapping ones on the way; otherwise insert at the front.
                run enqueue@{
                    for (index in (0 until vector.size).reversed()) {
                        val existingRect = (vector.content[index] as RequestItem).rectProvider.rect()
                        if (existingRect != null) {
                            val intersection = currentRect.intersect(existingRect)
                            // An intersection equal to the new rect means the existing rect fully
                            // contains it, so the new request goes right after its container.
                            if (intersection == currentRect) {
                                vector.add(index + 1, newRequest)
                                return@enqueue
                            }
                            // The existing rect is not inside the new one, so its caller is
                            // cancelled with this cause.
                            if (intersection != existingRect) {
                                val cause = CancellationException(
                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                )
                                for (i in vector.size - 1 downTo index) {
                                    (vector.content[i] as RequestItem).continuation.cancel(cause)
                                }
                            }
                        }
                    }
                    vector.add(0, newRequest)
                }
                // launchAnimation throws while isAnimating, so it is only called when idle, with
                // no extra offset.
                if (!isAnimating) {
                    launchAnimation(0L)
                }
            }
        }
    }

    /** Returns the scroll amount [spec] wants for the current target rect, shifted by [offset]. */
    fun computeAnimationOffset(spec: AnimationSpec, offset: Long): Float {
        val lastOffset = currentOffset
        val vector = requests.vector
        var index = vector.size - 1
        val content = vector.content
        var fallbackRect: ScopeResult? = null
        var targetRect: ScopeResult? = null

        // Newest to oldest: keep the largest request that still fits the viewport.
        if (index < content.size) {
            while (index >= 0) {
                val r = (content[index] as RequestItem).rectProvider.rect()
                if (r != null) {
                    val rectSize = r.offset()
                    // Compares the rect's size with the viewport along the scroll axis: vertical
                    // reads the low 32 bits as floats, horizontal the high 32 bits.
                    val viewport = look(scrollPosition)
                    val compare = when (orientation) {
                        Orientation.Vertical ->
                            Float.fromBits((rectSize and 0xffffffffL).toInt())
                                .compareTo(Float.fromBits((viewport and 0xffffffffL).toInt()))
                        Orientation.Horizontal ->
                            Float.fromBits((rectSize shr 32).toInt())
                                .compareTo(Float.fromBits((viewport shr 32).toInt()))
                    }
                    // A rect larger than the viewport stops the walk and becomes the target only
                    // if nothing fitting was found first. For example, heights 100, 300 and 900
                    // from the end, with a 600 viewport, give 300.
                    if (compare > 0) {
                        if (targetRect == null) {
                            targetRect = r
                        }
                        break
                    }
                    // The rect fits, so it is remembered and the walk continues toward the front
                    // of the queue.
                    targetRect = r
                }
                index--
            }
        }

        // if no request is available, fall back to the default rect while a request is pending
        if (targetRect == null) {
            if (hasPendingRequest) {
                fallbackRect = defaultTargetRect.get()
            }
            if (fallbackRect == null) {
                return 0f
            }
            targetRect = fallbackRect
        }

        // Reads the viewport at the raw currentOffset, not at scrollPosition.
        val viewport = look(lastOffset)

        return when (orientation) {
            Orientation.Vertical -> {
                val top = targetRect.top
                // Passes the rect's leading edge minus the matching half of [offset], the rect's
                // extent and the viewport extent.
                spec.interpolate(
                    top - (offset and 0xffffffffL).toInt(),
                    targetRect.bottom - top,
                    Float.fromBits((viewport and 0xffffffffL).toInt())
                )
            }

            Orientation.Horizontal -> {
                val left = targetRect.left
                spec.interpolate(
                    left - (offset shr 32).toInt(),
                    targetRect.right - left,
                    Float.fromBits((viewport shr 32).toInt())
                )
            }
        }
    }

    /** Launches the scroll animation */
    fun launchAnimation(offset: Long) {
        // An explicit animationSpec overrides the one from LocalAnimationSpec.
        val spec = animationSpec ?: currentValueOf(LocalAnimationSpec)

        if (isAnimating) {
            Checks.throwIllegalState("launchAnimation called when previous animation was running")
        }

        // Each launch gets a new AnimationProducer seeded with the default scroll animation.
        val animationState = AnimationProducer(AnimationSpec.defaultScrollAnimation)
        coroutineScope.launch {
            // This object is passed as the consumer, and [offset] is forwarded unchanged.
            scrollState.animateBringIntoView(this@BringIntoViewAnimator, animationState, spec, offset)
        }
    }

    /** Returns the scroll needed to show [rect], packed as x/y floats, along the orientation axis. */
    fun computeTargetOffset(rect: ScopeResult, offset: Long, delta: Long): Long {
        val viewport = look(offset)
        return when (orientation) {
            Orientation.Vertical -> {
                val spec = animationSpec ?: currentValueOf(LocalAnimationSpec)
                val top = rect.top
                // The float goes in the low 32 bits, and the mask drops the sign extension from
                // toLong. So -3.0f keeps its bits and the high half stays 0.
                spec.interpolate(
                    top - (delta and 0xffffffffL).toInt(),
                    rect.bottom - top,
                    Float.fromBits((viewport and 0xffffffffL).toInt())
                ).toRawBits().toLong() and 0xffffffffL
            }

            Orientation.Horizontal -> {
                val spec = animationSpec ?: currentValueOf(LocalAnimationSpec)
                val left = rect.left
                // Here the float goes in the high half and the low half is 0, which
                // hasReachedTarget reads as 0f.
                spec.interpolate(
                    left - (delta shr 32).toInt(),
                    rect.right - left,
                    Float.fromBits((viewport shr 32).toInt())
                ).toRawBits().toLong() shl 32
            }
        }
    }

    /** Whether [rect] needs at most half a pixel of scrolling on both axes. */
    fun hasReachedTarget(rect: ScopeResult, offset: Long = scrollPosition, delta: Long = 0L): Boolean {
        // Only the axis half is ever non-zero, so the off-axis check always passes. A result of
        // 0.4f along the axis counts as reached, while 0.6f does not.
        val result = computeTargetOffset(rect, offset, delta)
        return abs(Float.fromBits((result shr 32).toInt())) <= 0.5f &&
            abs(Float.fromBits((result and 0xffffffffL).toInt())) <= 0.5f
    }

    override fun setScrollOffset(offset: Long) {
        // Going through scrollPosition makes the first call compare against 0 rather than the -1
        // sentinel.
        val previousOffset = scrollPosition
        currentOffset = offset

        // Compares only the axis half, as signed ints.
        val modifier = when (orientation) {
            Orientation.Vertical ->
                (offset and 0xffffffffL).toInt().compareTo((previousOffset and 0xffffffffL).toInt())
            Orientation.Horizontal ->
                (offset shr 32).toInt().compareTo((previousOffset shr 32).toInt())
        }

        // React only when the value shrank along the scroll axis.
        if (modifier < 0) {
            // The shrink amount packed into the axis half: a vertical change from 600 to 500 gives
            // 100 in the low 32 bits. With reverseScrolling, no shift is applied.
            val scrollOffsetForward = if (!reverseScrolling) {
                if (orientation == Orientation.Vertical) {
                    ((previousOffset and 0xffffffffL).toInt() - (offset and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                } else {
                    ((previousOffset shr 32).toInt() - (offset shr 32).toInt()).toLong() shl 32
                }
            } else {
                0L
            }

            val areaRect = defaultTargetRect.get()

            // visible before the change, but not after it
            if (areaRect != null && !isAnimating && !hasPendingRequest &&
                hasReachedTarget(areaRect, previousOffset) &&
                !hasReachedTarget(areaRect, delta = scrollOffsetForward)
            ) {
                // Set before launching so that later shrinks don't start a second animation.
                hasPendingRequest = true
                launchAnimation(scrollOffsetForward)
            }
        }
    }

    /**
     * Scroll events are never intercepted.
     */
    override fun interceptsScroll(): Boolean = false
}
