/*
 * Restart lambda of LiveGuideComposables.ChannelLogo: recomposition runs it again with the arguments
 * it was last called with.
 */
package unnamed

import androidx.compose.runtime.Composer

class up(private val channelInfo: ChannelInfo, private val additionalModifier: mv1, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        LiveGuideComposables.ChannelLogo(channelInfo, additionalModifier, mu0.of(composer), mu0.updateChangedFlags(changed or 1))
    }
}
