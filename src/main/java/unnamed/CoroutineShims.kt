/*
 * Names of the coroutine machinery that the app's hand-written suspend lambdas use: the
 * continuation and scope types, the state holder they read and write, the suspended marker, the
 * Unit value, the two-argument lambda that a coroutine builder starts, and the error for a resume
 * without a start.
 */
package unnamed

import kotlin.coroutines.Continuation

typealias c30 = Continuation<Any?>
typealias s30 = kotlinx.coroutines.CoroutineScope
typealias ky1 = androidx.compose.runtime.MutableState<Any?>

object gf3 {
    @JvmField val a = Unit
}

object t30 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object pe0 {
    @JvmStatic
    fun l(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun h(message: String): Nothing = throw IllegalStateException(message)
}

object a81 {
    @JvmStatic
    fun p(first: Any?, second: Any?): Boolean = first == second
}

/** A suspend lambda of a receiver and a continuation, as coroutine builders start it. */
interface tt0 : Function2<Any?, Any?, Any?> {
    fun g(receiver: Any?, completion: Any?): Any?

    override fun invoke(receiver: Any?, completion: Any?): Any? = g(receiver, completion)
}
