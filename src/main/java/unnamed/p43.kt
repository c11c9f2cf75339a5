/*
 * The base of the app's hand-written suspend lambdas: a continuation that runs the body m with the
 * result it is resumed with (a value, or a failure that the body rethrows through wa1.Q), and
 * passes the body's outcome on to its completion unless the body suspended again. k makes a fresh
 * copy for a new run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class p43(arity: Int, private val completion: Continuation<Any?>) : Continuation<Any?> {
    abstract fun k(c: c30, value: Any?): c30

    abstract fun m(result: Any?): Any?

    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            m(result.exceptionOrNull()?.let { wa1.createFailure(it) } ?: result.getOrNull())
        } catch (error: Throwable) {
            completion.resumeWith(Result.failure(error))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(outcome))
    }
}
