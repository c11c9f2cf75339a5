/*
 * Pointer gestures over the player, by kind: kind 4 is the double tap on the video, which seeks
 * back 10 s on the left half of the surface and forward 10 s on the right half.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer

class PointerGestureLambda(
    @JvmField val scope: PointerInputScope,
    @JvmField val player: ExoPlayer,
    @JvmField val duration: Clock,
    @JvmField val position: Clock,
    @JvmField val hideDeadline: Clock,
    @JvmField val kind: Byte,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val offsetMs = if (offset.x < scope.size.width / 2f) -10_000L else 10_000L
        PlayerScreenKt.seekBy(player, duration, position, hideDeadline, offsetMs)
    }
}
