/*
 * Restart lambda of LiveGuideComposables.NowNextCard: recomposition runs it again with the arguments
 * it was last called with.
 */
package unnamed

import androidx.compose.runtime.Composer

class lj1(private val channelInfo: ChannelInfo, private val isFavorite: Boolean, private val nowNext: NowNextState?, private val playerPositionMs: Long, private val status: Boolean, private val modifier: mv1?, private val actions: wy?, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        LiveGuideComposables.NowNextCard(channelInfo, isFavorite, nowNext, playerPositionMs, status, modifier, actions, mu0.of(composer), mu0.updateChangedFlags(changed or 1))
    }
}
