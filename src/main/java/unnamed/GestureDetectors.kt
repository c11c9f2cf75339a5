/*
 * Gesture detection for the app's pointer handlers, through Compose foundation: detectGestures
 * waits for taps, double taps and long presses in the scope; defaults marks the arguments the
 * caller left out (bits 1 and 2: no long press, the library's press handling), which the library's
 * own defaults cover.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object GestureDetectors {
    @JvmStatic
    fun detectGestures(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        completion: Continuation<Unit>,
        defaults: Int,
    ): Any? {
        val detect: suspend () -> Unit = {
            scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)
        }
        return detect.startCoroutineUninterceptedOrReturn(completion)
    }
}
