/*
 * What settleScroll (in FavoritesSyncContinuation), the last step of a fling, reads: the scroll
 * axis, which takes a packed velocity's component along it and scrolls a scope by a distance, and
 * the distance the fling has taken so far.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope

class ScrollController(private val orientation: Orientation) {
    /** A packed velocity holds x in its high and y in its low 32 bits. */
    fun toAxisValue(velocity: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) velocity ushr 32 else velocity and 0xFFFFFFFFL).toInt())

    /** Scrolls by delta and returns how much the scope took. */
    fun scrollBy(scope: ScrollScope, delta: Float): Float = scope.scrollBy(delta)
}

class ScrollProgress {
    @JvmField var consumed: Float = 0f
}
