/*
 * Restart lambda of LiveGuideComposables.ChannelList: recomposition runs it again with the arguments
 * it was last called with.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Each constructor value is one argument of LiveGuideComposables.ChannelList, kept as it was so
 * the call below repeats the last call; changed is that call's flag word.
 */
class rj1(private val channelInfo: ChannelInfo, private val channels: List<*>, private val channelPanelState: ChannelPanelState, private val channelSearchRequest: ChannelFilter, private val favorites: Set<*>, private val getNowNextForChannel: ft0, private val playerPositionMs: Long, private val formatTimeRange: ft0, private val isFavoriteChannel: ft0, private val toggleFavoriteChannel: ft0, private val modifier: mv1?, private val onPrimaryAction: dt0, private val onSecondaryAction: dt0?, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed word goes to mu0.updateChangedFlags with its lowest bit set, not
        // invoke's flags: a stored 4 becomes 5, a stored 5 stays 5.
        LiveGuideComposables.ChannelList(channelInfo, channels, channelPanelState, channelSearchRequest, favorites, getNowNextForChannel, playerPositionMs, formatTimeRange, isFavoriteChannel, toggleFavoriteChannel, modifier, onPrimaryAction, onSecondaryAction, mu0.of(composer), mu0.updateChangedFlags(changed or 1))
    }
}
