/*
 * Node updates from Java composables (set writes a value on the current layout node when it is new
 * or changed, applyKeyHash checks that the node is built through an applier) and the player's video
 * surface: a media3 PlayerView showing the player in a resize mode, dimmed by a black layer of the
 * given alpha while the controls are up.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

object ComposerSetter {
    @JvmStatic
    fun set(setter: Function2<Any?, Any?, kotlin.Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> kotlin.Unit)
    }

    @JvmStatic
    fun applyKeyHash(composer: Composer) {
        check((composer.applier as Any?) is Applier<*>) { "Invalid applier" }
    }

    /**
     * Draws the player's video filling modifier; resizeMode is one of PlayerView's resize modes.
     * With dimAlpha set, a black layer of that alpha covers the video.
     */
    @JvmStatic
    fun playerSurface(player: ExoPlayer, modifier: Modifier, dimAlpha: Float?, resizeMode: Byte, composer: Composer,
            changed: Int, defaults: Int) {
        val content: @Composable () -> kotlin.Unit = {
            Box(modifier) {
                AndroidView(
                    factory = { context ->
                        PlayerView(context).apply {
                            useController = false
                            this.player = player
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { view ->
                        view.player = player
                        view.resizeMode = resizeMode.toInt()
                    },
                )
                if (dimAlpha != null) {
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = dimAlpha)))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
