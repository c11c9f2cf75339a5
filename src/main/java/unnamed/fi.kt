/*
 * Flow collection for the app's suspend blocks, with an explicit continuation: k collects a flow
 * into a suspend action, cancelling the action's previous run when a new value comes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object fi {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(flow: Flow<Any?>, action: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { flow.collectLatest(action as suspend (Any?) -> Unit) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /** A bundle of the pairs' keys and values. */
    @JvmStatic
    fun f(pairs: Array<Any?>): android.os.Bundle =
        androidx.core.os.bundleOf(*pairs.map { val pair = it as i62; (pair.k as String) to pair.l }.toTypedArray())
}
