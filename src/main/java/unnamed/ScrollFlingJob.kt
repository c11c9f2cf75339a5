/*
 * Builds a coroutine body that animates a decay from zero at the given velocity, scrolls by each
 * frame's change, and returns the velocity still left when the animation ends or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

// Runs a decay fling and returns the velocity that is left over.
fun ScrollFlingJob(
    velocity: Float,
    behavior: DecayFlingBehavior,
    scrollScope: ScrollScope,
): suspend CoroutineScope.() -> Float = {
    if (abs(velocity) > 1.0f) {
        var velocityLeft = velocity
        var lastValue = 0f
        val animationState = AnimationState(initialValue = 0f, initialVelocity = velocity)
        try {
            animationState.animateDecay(behavior.decaySpec) {
                // Scrolls by the change since the last frame; for example, values 0, 12 and 20
                // scroll by 12 and then by 8.
                val delta = value - lastValue
                val consumed = scrollScope.scrollBy(delta)
                lastValue = value
                velocityLeft = this.velocity
                // Scroll left unconsumed means an edge was reached, so the decay stops there.
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        } catch (e: CancellationException) {
            // On cancellation the state's current velocity is returned.
            velocityLeft = animationState.velocity
        }
        velocityLeft
    } else {
        // A speed of magnitude 1 or less is returned unchanged, with no scrolling.
        velocity
    }
}
