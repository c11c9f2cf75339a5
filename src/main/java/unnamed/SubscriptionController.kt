/*
 * The licence check: runs SubscriptionCheckJob while the device is paired and publishes its
 * verdict in status, ActiveState (the subscription is active, or the service can't be reached and
 * the last active answer is still within its offline tolerance) or InactiveState (blocked, with the
 * reason). A failed check is tried again after a while; an active answer is cached for offline use.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

sealed interface SubscriptionState

data class ActiveState(@JvmField val session: MeInfo?, @JvmField val offline: Boolean) : SubscriptionState

data class InactiveState(@JvmField val session: MeInfo, @JvmField val reason: String) : SubscriptionState

typealias BlockedState = InactiveState

class SubscriptionController(val repository: PlayerRoute, private val scope: CoroutineScope) {
    /** Null until the first verdict. */
    val status = MutableStateFlow<SubscriptionState?>(null)
    private var job: Job? = null

    init {
        scope.launch {
            status.collect { state ->
                val me = (state as? ActiveState)?.session ?: return@collect
                repository.cache.write(System.currentTimeMillis() + me.offlineToleranceHours * 3_600_000L)
            }
        }
    }

    /** Starts the check again from the beginning. */
    fun restartCheck() {
        job?.cancel()
        job = scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { SubscriptionCheckJob(this@SubscriptionController, it, 0).m(Unit) }
        }
    }

    /** After a failed check: waits, then checks again. */
    @Suppress("UNCHECKED_CAST")
    fun recover(continuation: Continuation<Any?>): Any? =
        (suspend { delay(RETRY_MS); restartCheck() } as (Continuation<Any?>) -> Any?)(continuation)

    companion object {
        const val RETRY_MS = 20_000L
    }
}

/** GET me for a hand-written suspend lambda, which passes its continuation itself. */
@Suppress("UNCHECKED_CAST")
fun IptvApiClient.fetchMe(continuation: Continuation<Any?>): Any? =
    (IptvApiClient::getCurrentUser as (IptvApiClient, Continuation<Any?>) -> Any?)(this, continuation)
