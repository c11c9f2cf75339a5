/*
 * Restart lambda of LiveGuideComposables.ChannelPanel: recomposition runs it again with the arguments
 * it was last called with.
 */
package unnamed

import androidx.compose.runtime.Composer

class pj1(private val channelInfo: ChannelInfo, private val isFavorite: Boolean, private val status: Boolean, private val currentProgram: EpgEvent?, private val playerPositionMs: Long, private val isLocked: Boolean, private val onClick: dt0, private val onLongClick: dt0?, private val onFocused: dt0, private val modifier: mv1?, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        LiveGuideComposables.ChannelPanel(channelInfo, isFavorite, status, currentProgram, playerPositionMs, isLocked, onClick, onLongClick, onFocused, modifier, mu0.of(composer), mu0.updateChangedFlags(changed or 1))
    }
}
