/*
 * The pointer-input element PointerModifiers.withPointerInput appends to a modifier chain: its handler
 * runs with the element's pointer-input scope; the flag is kept as the caller gives it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

class HandlerElement(handler: Consumer2, @JvmField val flag: Boolean) :
    Modifier2(Modifier.pointerInput(handler) { handler.invoke(this) })
