/*
 * The guide's visible-rows effect (lambda group l, kind 11): whenever the channel row's visible
 * items change, it hands the channels shown to onVisible (the screen asks the guide for them).
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class l(
    private val channelListState: ig1, private val onVisible: ft0, private val channels: List<*>,
    private val completion: Any?, private val kind: Byte,
) : tt0 {
    override fun g(receiver: Any?, completion: Any?): Any? {
        val block: suspend CoroutineScope.() -> kotlin.Unit = {
            snapshotFlow { channelListState.state.layoutInfo.visibleItemsInfo.map { it.index } }
                .distinctUntilChanged()
                .collect { indexes ->
                    val visible = indexes.filter { it in channels.indices }.map { channels[it] }
                    if (visible.isNotEmpty()) {
                        onVisible.a(visible)
                    }
                }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Any?, Any?>).invoke(receiver, completion)
    }
}
