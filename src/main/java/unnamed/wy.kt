/*
 * A composable slot remembered under a key (a composable lambda instance of block): extra content a
 * now/next card draws after the current programme's time (g), or a card's trailing slot.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class wy(key: Int, tracked: Boolean, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block) {
    open fun g(composer: Composer, changed: Int) {
        invoke(composer, changed)
    }
}
