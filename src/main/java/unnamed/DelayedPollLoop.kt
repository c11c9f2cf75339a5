/*
 * Waits for pointer changes until one arrives at least 40 ms after the source change's time, then
 * returns that change; earlier changes are skipped.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

class DelayedPollLoop(val source: PointerInputChange) {
    suspend fun poll(delays: AwaitPointerEventScope): PointerInputChange {
        var result: PointerInputChange
        val delayStart = source.timeMillis
        delays.configuration()
        val targetSleep = delayStart + 40L
        do {
            result = awaitNextChange(delays)
        } while (result.timeMillis < targetSleep)
        return result
    }
}
