/*
 * Key handling of the player's action row (kind 17): any key pressed there runs keepVisible, so
 * the controls stay up while the user moves between buttons, and Up runs toRoot, which takes focus
 * back to the screen's root where the arrow keys seek.
 * Named apart from the live-TV KeyEventHandler, whose name the shrinker reused.
 */
package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class ActionRowKeyHandler(
    @JvmField val toRoot: Function0<kotlin.Unit>,
    @JvmField val keepVisible: Function0<kotlin.Unit>,
    @JvmField val kind: Byte,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        keepVisible()
        if (event.key == Key.DirectionUp) {
            toRoot()
            return true
        }
        return false
    }
}
