/*
 * A pointer-input node: the scope its handler A runs in.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

abstract class w43 : PointerInputScope {
    lateinit var A: PointerInputEventHandler
}
