/*
 * Runs one of two emit behaviours, chosen by mode. With mode 0, each new value cancels the
 * previous collection job, waits for it to end, and launches a fresh one, so at most one runs at a
 * time. Any other mode treats values as events that raise or lower three counters. Each counter
 * then gives an active flag, and the FlagsHolder is invalidated only when at least one flag flips.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector<T>(
    private val source: Serializable,      // job holder or counter
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Byte
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (mode.toInt()) {
            0 -> {
                val ref = source as ScopedFlow
                val job = ref.job
                job?.let {
                    it.cancel(CancellationException2("Child of the scoped flow was cancelled", 0))
                    // Joining waits for the cancelled job to finish before the next launch, so two
                    // collections never overlap.
                    it.join()
                }
                // The stored job is the one cancelled on the next emit.
                ref.job = (first as CoroutineScope).launchCollection(
                    null,
                    ScopedEmitTask(second as ScopedFlowSource, third as FlowCollector<T>, value, null),
                    1
                )
            }

            else -> {
                val event = value as FlowEvent
                val secondCounter = second as CounterHolder
                val firstCounter = first as CounterHolder
                val sourceCounter = source as CounterHolder
                // Event types not listed here leave every counter unchanged.
                when (event) {
                    is EventTypeA -> sourceCounter.count++
                    is EventTypeB -> sourceCounter.count--
                    is EventTypeC -> sourceCounter.count--
                    is EventTypeD -> firstCounter.count++
                    is EventTypeE -> firstCounter.count--
                    is EventTypeF -> secondCounter.count++
                    is EventTypeG -> secondCounter.count--
                }
                // A counter counts as active only when above zero; zero or negative means
                // inactive.
                val sourceActive = sourceCounter.count > 0
                val firstActive = firstCounter.count > 0
                val secondActive = secondCounter.count > 0
                val flags = third as FlagsHolder
                // needsUpdate stays 1 if the second flag flipped; otherwise it takes changed. For
                // example, a source count going from 0 to 1 flips sourceActive and invalidates,
                // while going from 1 to 2 flips nothing and skips invalidate.
                var needsUpdate = 1
                var changed = 0
                if (flags.sourceActive != sourceActive) {
                    flags.sourceActive = sourceActive
                    changed = 1
                }
                if (flags.firstActive != firstActive) {
                    flags.firstActive = firstActive
                    changed = 1
                }
                if (flags.secondActive != secondActive) {
                    flags.secondActive = secondActive
                } else {
                    needsUpdate = changed
                }
                if (needsUpdate != 0) {
                    flags.invalidate()
                }
            }
        }
    }

}
