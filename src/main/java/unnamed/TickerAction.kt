/*
 * The player screen's clock (kind 5): produces the current time every quarter second, so the
 * controls hide once their deadline passes without any input.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class TickerAction(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (ProduceStateScope<Long>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Long>) {
        while (true) {
            scope.value = System.currentTimeMillis()
            delay(250L)
        }
    }
}
