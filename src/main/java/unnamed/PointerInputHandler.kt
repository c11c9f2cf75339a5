/*
 * The live screen's pointer handler: every pointer event counts as user input on the session
 * clock, and while the screen is busy the events are consumed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputHandler(@JvmField val sessionKey: TimerHolder, @JvmField val busy: MutableState<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                sessionKey.clock.set(System.currentTimeMillis())
                if (busy.value == true) event.changes.forEach { it.consume() }
            }
        }
    }
}
