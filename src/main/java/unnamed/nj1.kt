/*
 * Restart lambda of LiveGuideComposables.ProgramPreview: recomposition runs it again with the arguments
 * it was last called with.
 */
package unnamed

import androidx.compose.runtime.Composer

class nj1(private val channelInfo: ChannelInfo, private val isFavorite: Boolean, private val currentProgram: EpgEvent?, private val playerPositionMs: Long, private val onClick: dt0, private val modifier: mv1?, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        LiveGuideComposables.ProgramPreview(channelInfo, isFavorite, currentProgram, playerPositionMs, onClick, modifier, mu0.of(composer), mu0.updateChangedFlags(changed or 1))
    }
}
