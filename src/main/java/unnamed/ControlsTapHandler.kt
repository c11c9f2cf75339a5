/*
 * Keys of the player screen, seen before the focused button: media keys always act (play/pause,
 * play, pause, rewind and fast forward by 10 s, captions open the settings). Other keys are left
 * to the settings panel while it is open; otherwise every key keeps the controls up, and while the
 * root itself has focus Left and Right seek by 10 s and Center, Enter, Up or Down bring focus to
 * the controls.
 */
package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.media3.exoplayer.ExoPlayer

class ControlsTapHandler(
    @JvmField val player: ExoPlayer,
    @JvmField val settingsVisible: MutableState<Boolean>,
    @JvmField val isFocused: MutableState<Boolean>,
    @JvmField val hideDeadline: Clock,
    @JvmField val duration: Clock,
    @JvmField val position: Clock,
    @JvmField val focusControls: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val code = event.key.nativeKeyCode
        if (PlayerScreenKt.mediaKeyCodes.contains(code)) {
            when (code) {
                AndroidKeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> if (player.isPlaying) player.pause() else player.play()
                AndroidKeyEvent.KEYCODE_MEDIA_PLAY -> player.play()
                AndroidKeyEvent.KEYCODE_MEDIA_PAUSE -> player.pause()
                AndroidKeyEvent.KEYCODE_MEDIA_REWIND -> seek(-SEEK_STEP_MS)
                AndroidKeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> seek(SEEK_STEP_MS)
                AndroidKeyEvent.KEYCODE_CAPTIONS -> settingsVisible.value = true
            }
            PlayerScreenKt.resetHideTimer(hideDeadline)
            return true
        }
        if (settingsVisible.value) return false
        PlayerScreenKt.resetHideTimer(hideDeadline)
        if (!isFocused.value) return false
        return when (code) {
            AndroidKeyEvent.KEYCODE_DPAD_LEFT -> { seek(-SEEK_STEP_MS); true }
            AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> { seek(SEEK_STEP_MS); true }
            AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER, AndroidKeyEvent.KEYCODE_NUMPAD_ENTER,
            AndroidKeyEvent.KEYCODE_DPAD_UP, AndroidKeyEvent.KEYCODE_DPAD_DOWN -> { focusControls.value = true; true }
            else -> false
        }
    }

    private fun seek(offsetMs: Long) {
        PlayerScreenKt.seekBy(player, duration, position, hideDeadline, offsetMs)
    }

    private companion object {
        const val SEEK_STEP_MS = 10_000L
    }
}
