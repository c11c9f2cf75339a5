/*
 * Drives drag scrolling and flings along one axis, passing each scroll delta through the nested
 * scroll chain and an optional overscroll effect. Offsets are reduced to one float by
 * applyDirectionLong and toOrientedFloat before they reach the ScrollScope, and turned back into
 * offsets afterwards, so reverse flips the sign in both directions. Any work that uses
 * scrollSource has to run inside runWithDispatcher, because that call installs the ScrollScope
 * obtained from state.scroll. performScroll handles each drag delta, and onDragStopped passes the
 * release velocity to performFling, through the overscroll effect when there is one.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.requireView
import androidx.compose.ui.unit.Velocity
import java.lang.reflect.Method

class ScrollAnimationController(
    var state: ScrollableState,
    var flingSpec: OverscrollEffect?,
    var contentScope: FlingBehavior?,
    var orientation: Orientation,
    var reverse: Boolean,
    var layoutInfo: NestedScrollDispatcher,
    private val node: ScrollContainerNode,
    private val dispatcher: ScrollCallbacks
) {

    /**
     * True only while performFling runs; the finally block resets it even when the fling is
     * cancelled or throws.
     */
    var isFlinging: Boolean = false
    internal var phase: Byte = 1
    /**
     * Replaced with the current ScrollScope each time runWithDispatcher enters state.scroll;
     * performFling flings through it.
     */
    internal var scrollSource: ScrollScope = ScrollScopes.noOp

    val scrollHandler = NestedScrollingScope(this)

    val overscrollAction = ResourceLoader(this)

    suspend fun performFling(available: Velocity): Velocity {
        var result = available
        isFlinging = true
        try {
            runWithDispatcher(MutatePriority.Default) {
                // Without a FlingBehavior nothing is consumed, and the full available velocity is
                // returned.
                val behavior = contentScope ?: return@runWithDispatcher
                // With vertical orientation and reverse set, Velocity(0, 800) becomes -800 before
                // the fling, and a leftover of -100 maps back to Velocity(0, 100).
                val velocity = toOrientedFloat(applyDirectionLong(Offset(available.x, available.y)))
                val left = with(behavior) { scrollSource.performFling(velocity) }
                val leftOffset = applyDirectionLong(toOrientedLong(left))
                result = Velocity(leftOffset.x, leftOffset.y)
            }
        } finally {
            isFlinging = false
        }
        return result
    }

    fun canScrollOrOverscroll(): Boolean {
        // Returns false only when the state cannot scroll either way and no overscroll is in
        // progress.
        if (!state.canScrollForward && !state.canScrollBackward) {
            val overscroll = flingSpec
            if (overscroll == null || !overscroll.isInProgress) {
                return false
            }
        }
        return true
    }

    suspend fun onDragStopped(initialVelocity: Velocity, isMouseWheel: Boolean) {
        // A mouse-wheel release starts no fling while a FlingBehavior is set.
        if (isMouseWheel && contentScope != null) {
            return
        }
        // The off-axis component is zeroed, so a diagonal release flings only along the
        // orientation.
        val availableVelocity = if (orientation == Orientation.Horizontal) {
            initialVelocity.copy(y = 0f)
        } else {
            initialVelocity.copy(x = 0f)
        }
        val fling: suspend (Velocity) -> Velocity = { velocity ->
            val preConsumed = layoutInfo.dispatchPreFling(velocity)
            val available = velocity - preConsumed
            val velocityLeft = performFling(available)
            val postConsumed = layoutInfo.dispatchPostFling(available - velocityLeft, velocityLeft)
            velocity - (velocityLeft - postConsumed)
        }
        val overscroll = flingSpec
        // When an overscroll effect exists and there is something to scroll or settle, the effect
        // wraps the fling; otherwise the fling runs directly.
        if (overscroll != null && canScrollOrOverscroll()) {
            overscroll.applyToFling(availableVelocity, fling)
        } else {
            fling(availableVelocity)
        }
    }

    fun performScroll(scope: ScrollScope, available: Offset, source: NestedScrollSource): Offset {
        // Parents consume first: for a vertical available of (0, 100), a pre-scroll of 30 leaves
        // 70, and if the scope consumes 50, the post-scroll receives the 20 left over; the return
        // value is the sum of all three.
        val consumedByPreScroll = layoutInfo.dispatchPreScroll(available, source)
        val scrollAvailable = available - consumedByPreScroll
        val singleAxis = if (orientation == Orientation.Horizontal) {
            scrollAvailable.copy(y = 0f)
        } else {
            scrollAvailable.copy(x = 0f)
        }
        // With reverse set, scrollBy receives -70 and its result is negated back, so
        // consumedBySelf stays in the caller's direction.
        val consumedBySelf = applyDirectionLong(toOrientedLong(scope.scrollBy(toOrientedFloat(applyDirectionLong(singleAxis)))))
        if (node.isAttached) {
            val view: View = node.requireView()
            val sdk = Build.VERSION.SDK_INT
            // The direct call is used only when SDK_INT is at least 36 and SDK_INT_FULL reaches
            // 3600001; otherwise the branch below is taken.
            if (sdk >= 36 && (if (sdk < 36) sdk * 100000 else Build.VERSION.SDK_INT_FULL) >= 3600001) {
                view.viewTreeObserver.dispatchOnScrollChanged()
            } else {
                // Eski sürümlerde gizli yöntem yansıma ile çağrılır.
                val viewTreeObserver = view.viewTreeObserver
                try {
                    // The Method found by the lookup is cached in ScrollChangedReflection, so
                    // getDeclaredMethod runs again only until one lookup succeeds.
                    var method: Method? = ScrollChangedReflection.dispatchMethod
                    if (method == null) {
                        method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                        method.isAccessible = true
                        ScrollChangedReflection.dispatchMethod = method
                    }
                    method.invoke(viewTreeObserver)
                } catch (e: Exception) {
                    // Yansıma başarısız olursa yok sayılır.
                }
            }
        }
        val leftForParent = scrollAvailable - consumedBySelf
        val consumedByPostScroll = layoutInfo.dispatchPostScroll(consumedBySelf, leftForParent, source)
        return consumedByPreScroll + consumedBySelf + consumedByPostScroll
    }

    fun applyDirection(value: Float): Float {
        return if (reverse) value * -1f else value
    }

    fun applyDirectionLong(value: Offset): Offset {
        return if (reverse) value * -1f else value
    }

    suspend fun runWithDispatcher(priority: MutatePriority, block: suspend NestedScrollingScope.() -> Unit) {
        state.scroll(priority) {
            scrollSource = this
            scrollHandler.block()
        }
    }

    fun toOrientedFloat(value: Offset): Float {
        return if (orientation == Orientation.Horizontal) value.x else value.y
    }

    fun toOrientedLong(value: Float): Offset {
        // A zero value maps to Offset.Zero on either axis.
        if (value == 0f) return Offset.Zero
        return if (orientation == Orientation.Horizontal) {
            Offset(value, 0f)
        } else {
            Offset(0f, value)
        }
    }
}
