/*
 * Keeps the screen on while the given flag is set (the player is playing), and lets it sleep again
 * when the flag clears or the screen leaves the composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

object Switch {
    @JvmStatic
    fun effect(keepScreenOn: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> kotlin.Unit = {
            val view = LocalView.current
            DisposableEffect(view, keepScreenOn) {
                view.keepScreenOn = keepScreenOn
                onDispose { view.keepScreenOn = false }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
