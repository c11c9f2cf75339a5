/*
 * Pointer input over the whole video: a tap runs the current show/hide block, a double tap seeks
 * back 10 s on the left half and forward 10 s on the right half.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer

class PointerHandler(
    @JvmField val player: ExoPlayer,
    @JvmField val duration: Clock,
    @JvmField val position: Clock,
    @JvmField val hideDeadline: Clock,
    @JvmField val showControls: MutableState<Function0<kotlin.Unit>>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = { offset ->
                val offsetMs = if (offset.x < size.width / 2f) -10_000L else 10_000L
                PlayerScreenKt.seekBy(player, duration, position, hideDeadline, offsetMs)
            },
            onTap = { showControls.value.invoke() },
        )
    }
}
