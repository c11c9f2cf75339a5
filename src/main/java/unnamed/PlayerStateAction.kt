/*
 * The live screen's key handler: every key counts as user input on the session clock; while the
 * screen is busy keys are swallowed; on the live tab the channel keys zap to the next or previous
 * channel.
 */
package unnamed

import android.view.KeyEvent.KEYCODE_CHANNEL_DOWN
import android.view.KeyEvent.KEYCODE_CHANNEL_UP
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class PlayerStateAction(
    @JvmField val sessionKey: TimerHolder,
    @JvmField val timerMillis: Long?,
    @JvmField val viewModel: LiveViewModel,
    @JvmField val reminder: ReminderState?,
    @JvmField val busy: MutableState<*>,
    @JvmField val tab: MutableState<*>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        sessionKey.clock.set(System.currentTimeMillis())
        if (busy.value == true) return true
        if (event.type != KeyEventType.KeyDown || tab.value != ContentTypeValues.LIVE) return false
        return when (event.key.nativeKeyCode) {
            KEYCODE_CHANNEL_UP -> { viewModel.cycleChannel(1); true }
            KEYCODE_CHANNEL_DOWN -> { viewModel.cycleChannel(-1); true }
            else -> false
        }
    }
}
