/*
 * Key handling of a card, by kind. Kind 4: the remote's menu key runs the card's long-press action
 * (its click when it has none).
 */
package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class CallbackPair(
    private val onClick: Function0<kotlin.Unit>,
    private val onLongClick: Function0<kotlin.Unit>?,
    private val kind: Byte,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        check(kind.toInt() == 4) { "key handler kind $kind" }
        if (event.key.nativeKeyCode != AndroidKeyEvent.KEYCODE_MENU) return false
        if (event.type == KeyEventType.KeyUp) (onLongClick ?: onClick).invoke()
        return true
    }
}
