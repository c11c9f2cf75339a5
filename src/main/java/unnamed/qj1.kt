/*
 * The guide's channel row (lambda group qj1): one programme preview per channel, with the channel's
 * now/next from getNowNextForChannel and its favourite mark from isFavoriteChannel; the card of the
 * playing channel (currentIndex) carries the focus requester the scroll effect focuses.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.focusRequester

class qj1(
    private val channels: List<*>, private val channelInfo: ChannelInfo, private val getNowNextForChannel: ft0,
    private val playerPositionMs: Long, private val isFavoriteChannel: ft0, private val currentIndex: Int,
    private val scope: lq0,
) : ft0 {
    override fun a(value: Any?): Any? {
        (value as LazyListScope).items(channels.size) { index ->
            val channel = channels[index] as ChannelInfo
            val nowNext = getNowNextForChannel.a(channel) as NowNextState?
            val modifier = if (index == currentIndex) mv1.wrap(jv1.b.focusRequester(scope.requester)) else jv1.b
            LiveGuideComposables.ProgramPreview(channel, isFavoriteChannel.a(channel) == true, nowNext?.now, playerPositionMs,
                object : dt0 { override fun b(): Any? = kotlin.Unit }, modifier, mu0.of(currentComposer), 0)
        }
        return kotlin.Unit
    }
}
