/*
 * Fling behaviour that lets a fling's velocity decay with decaySpec, scrolling by each step of the
 * decay (ScrollFlingJob), and gives back the velocity left when it ends.
 */
package unnamed

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.coroutineScope

class DecayFlingBehavior(@JvmField val decaySpec: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        coroutineScope(ScrollFlingJob(initialVelocity, this@DecayFlingBehavior, this))
}
