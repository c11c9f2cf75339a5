/*
 * Waits delayMillis, then resets holder only if pending still holds expectedValue. The reset
 * clears pending and count, raises generation and notifies listeners.
 */
package unnamed

import kotlinx.coroutines.delay

private class ResetCounterJob(private val delayMillis: Long, private val holder: TwoArgCounter, private val expectedValue: Long) {
    suspend operator fun invoke() {
        val job = holder.pending
        delay(delayMillis)
        // Bekleme sırasında değer değişmediyse durum sıfırlanır
        if (job.value == expectedValue) {
            job.value = null
            holder.count = 0
            holder.generation.value = holder.generation.value + 1
            holder.notifier.notifyChanged()
        }
    }
}
