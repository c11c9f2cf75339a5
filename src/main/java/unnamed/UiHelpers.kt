/*
 * Compose helpers for the Java screens: the type of a key event as Compose's KeyEventType numbers
 * it (0 unknown, 1 key up, 2 key down).
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object UiHelpers {
    @JvmStatic
    fun keyEventType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
