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

/** The start alignment of a spaced row or column (kind 7, AlignLambda's), and the coroutine errors l and h. */
class pe0(kind: Byte) : Function2<Int, androidx.compose.ui.unit.LayoutDirection, Int> by AlignLambda(kind) {
    companion object {
        @JvmStatic
        fun l(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun h(message: String): Nothing = throw IllegalStateException(message)
    }
}

object a81 {
    @JvmStatic
    fun p(first: Any?, second: Any?): Boolean = first == second

    /** Padding of the guide's boxes: horizontal and vertical (I), all sides (H), each side (K). */
    @JvmStatic
    fun I(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): mv1 =
        mv1.padding(modifier, horizontal, vertical, horizontal, vertical)

    @JvmStatic
    fun H(modifier: androidx.compose.ui.Modifier, all: Float): mv1 = mv1.padding(modifier, all, all, all, all)

    @JvmStatic
    fun K(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): mv1 =
        mv1.padding(modifier, start, top, end, bottom)

    /** Runs onFocus with the focus state whenever it changes. */
    @JvmStatic
    fun F(modifier: androidx.compose.ui.Modifier, onFocus: ft0): mv1 = mv1.onFocus(modifier, onFocus)

    /** A lazy list's padding, defaults as marked. */
    @JvmStatic
    fun j(defaults: Int): c62 = c62.of(defaults)
}

/** A suspend lambda of a receiver and a continuation, as coroutine builders start it. */
interface tt0 : Function2<Any?, Any?, Any?> {
    fun g(receiver: Any?, completion: Any?): Any?

    override fun invoke(receiver: Any?, completion: Any?): Any? = g(receiver, completion)
}
