/*
 * The transform behind collecting a flow's latest value: for each value it runs the action and
 * emits the action's result, so the library can cancel the action when a newer value arrives.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class LatestCollector(
    private val action: Function2<Any?, Continuation<Any?>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    private val body: suspend (FlowCollector<Any?>, Any?) -> Unit = { collector, value ->
        collector.emit((action as suspend (Any?) -> Any?).invoke(value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Unit>): Any? =
        (body as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>).invoke(collector, value, continuation)
}
