/*
 * Collectors of the live screen's flows, chosen by kind. Kind 4 shows each one-shot message of the
 * view model: its text, formatted from the string resource and arguments, goes into the state the
 * screen's message banner reads.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class xr(private val context: Any?, private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val message = value as UiMessage
        (target as ky1).value = (context as Context).getString(message.messageRes, *message.args.toTypedArray())
    }
}
