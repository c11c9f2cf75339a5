/*
 * Waits delayMillis in two delays, then fails the repository's pending continuation, if any, with
 * ZeroDelay.
 */
package unnamed

import kotlin.coroutines.resumeWithException

class TimedEmitSuspend(
    val delayMillis: Long,
    val repository: ContentRepository
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        delay(delayMillis - 8L)
        delay(8L)

        repository.pendingContinuation?.resumeWithException(ZeroDelay(delayMillis))
        return Unit
    }
}
