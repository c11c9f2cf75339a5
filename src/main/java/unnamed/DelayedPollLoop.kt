/*
 * Waits for pointer changes until one arrives at least 40 ms after the source change's time, then
 * returns that change; earlier changes are skipped.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as EventScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

class DelayedPollLoop(val source: PointerChange) {
    suspend fun poll(delays: EventScope): PointerChange {
        var result: PointerChange
        val delayStart = source.timeMillis
        delays.configuration()
        val targetSleep = delayStart + 40L
        do {
            result = awaitNextChange(delays)
        } while (result.timeMillis < targetSleep)
        return result
    }
}
