/*
 * Forwards one Boolean per value: mode 0 reports whether the credentials are non-null, and any
 * other mode reports whether the outcome is a failure.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlagEmitter(
        private val next: FlowCollector<Boolean>,
        private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
            when (mode) {
                0.toByte() -> next.emit((value as PairedCredentials?) != null)
                else -> next.emit((value as PollOutcome) is PollFailure)
            }
}
