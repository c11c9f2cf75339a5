/*
 * The guide's scroll effect (tj1): when the panel, the channel filter, the channels or the playing
 * channel change, the header row goes back to its start and the channel row scrolls to the playing
 * channel (currentIndex), whose card then takes the focus.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class tj1(
    private val channelPanelState: ChannelPanelState, private val headerListState: ig1, private val channels: List<*>,
    private val channelListState: ig1, private val currentIndex: Int, private val channelSearchRequest: ChannelFilter,
    private val scope: lq0, private val completion: Any?,
) : tt0 {
    override fun g(receiver: Any?, completion: Any?): Any? {
        val block: suspend CoroutineScope.() -> kotlin.Unit = {
            headerListState.state.scrollToItem(0)
            if (channels.isNotEmpty()) {
                channelListState.state.scrollToItem(currentIndex.coerceIn(0, channels.size - 1))
                kotlinx.coroutines.yield()
                runCatching { lq0.a(scope) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Any?, Any?>).invoke(receiver, completion)
    }
}
