/*
 * Something that tells, over time, whether a flag is on (flags), and the effect that keeps a
 * composable's boolean state following it (FlagObserver, kind 1).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface FlagSource {
    fun flags(): Flow<Boolean>
}

class FlagObserver(
    @JvmField val source: FlagSource,
    @JvmField val flag: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        check(kind.toInt() == 1) { "observer kind $kind" }
        val observe: suspend () -> kotlin.Unit = { source.flags().collect { flag.value = it } }
        return observe.startCoroutineUninterceptedOrReturn(continuation)
    }
}
