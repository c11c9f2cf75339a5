/*
 * Focus helpers for the Java screens: attaching a focus requester to a modifier, and asking for
 * focus once the requester's node is in the layout.
 */
package unnamed

import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

object FocusModifiers {
    @JvmStatic fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** Requests focus; a requester whose node has not been laid out yet reports false. */
    @JvmStatic fun requestFocus(requester: FocusRequester): Boolean = runCatching { requester.requestFocus() }.getOrDefault(false)

    @JvmStatic fun focusRequester(modifier: Modifier2, requester: FocusRequester): Modifier2 =
        Modifier2.of(modifier.focusRequester(requester))

    /** The search bar's key handler, first key's focus and cursor shape. */
    @JvmStatic
    fun onKeyEvent(modifier: Modifier, handler: KeyEventLambda): Modifier2 =
        Modifier2.of(modifier.onKeyEvent { handler.invoke(it) as Boolean })

    @JvmStatic
    fun focusRequester(modifier: Modifier, focus: FocusModifier): Modifier2 = Modifier2.of(modifier.focusRequester(focus.requester))

    @JvmField
    val rectangleShape = CornerShape(androidx.compose.ui.graphics.RectangleShape)
}
