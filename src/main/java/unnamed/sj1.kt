/*
 * Restart lambda of LiveGuideComposables.ProgramDetails: recomposition runs it again with the arguments
 * it was last called with.
 */
package unnamed

import androidx.compose.runtime.Composer

class sj1(private val channelInfo: ChannelInfo, private val isFavorite: Boolean, private val nowNext: NowNextState?, private val playerPositionMs: Long, private val modifier: mv1?, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        LiveGuideComposables.ProgramDetails(channelInfo, isFavorite, nowNext, playerPositionMs, modifier, mu0.of(composer), mu0.updateChangedFlags(changed or 1), defaults)
    }
}
