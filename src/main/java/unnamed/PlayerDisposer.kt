/*
 * Runs for as long as the player screen shows its player: twice a second it copies the player's
 * position and known duration into the screen's clocks, and every 10 s of playback it reports the
 * position. When the screen goes away it reports a last time and releases the player.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlayerDisposer(
    @JvmField val player: ExoPlayer,
    @JvmField val position: Clock,
    @JvmField val duration: Clock,
    @JvmField val endedReported: MutableState<Boolean>,
    @JvmField val onReport: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var ticks = 0
            while (true) {
                position.set(player.currentPosition)
                val durationMs = player.duration
                if (durationMs != C.TIME_UNSET && durationMs > 0L) duration.set(durationMs)
                if (player.isPlaying && ++ticks % 20 == 0) {
                    PlayerScreenKt.reportPosition(player, endedReported, onReport)
                }
                delay(500L)
            }
        } finally {
            PlayerScreenKt.reportPosition(player, endedReported, onReport)
            player.release()
        }
    }
}
