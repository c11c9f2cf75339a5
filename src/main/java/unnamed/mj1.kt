/*
 * Content of a programme preview card (lambda group mj1): the channel's logo, number and name,
 * the programme on now (or that none is known) with its time and its progress at playerPositionMs.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.voliver.lunetplayer.direct.R

/**
 * Built from the channel, its current programme (null when none is known), a player position in
 * milliseconds and the favourite flag. Each invoke composes from these fields, so new values need
 * a new instance.
 */
class mj1(
    private val channelInfo: ChannelInfo, private val currentProgram: EpgEvent?, private val playerPositionMs: Long,
    private val isFavorite: Boolean,
) : Function3<BoxScope, Composer, Int, kotlin.Unit> {
    /**
     * The box scope and changed flags it receives are not used. The content is composed straight
     * into composer.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val content: @Composable () -> kotlin.Unit = {
            val dim = Color(0xFF9AA0AA)
            Column(Modifier.fillMaxWidth().padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The logo comes first, so the number and the optional star sit to its right,
                    // centred vertically on it.
                    LiveGuideComposables.ChannelLogo(channelInfo, up3.R(jv1.b, 48.0f, 32.0f), mu0.of(currentComposer), 0x30)
                    BasicText(channelInfo.number.toString(), style = TextStyle(color = dim, fontSize = 13.sp))
                    // The star is added only for favourites, so this row has two or three
                    // children.
                    if (isFavorite) BasicText("\u2605", style = TextStyle(color = Color(0xFFFFC107), fontSize = 13.sp))
                }
                BasicText(channelInfo.name, style = TextStyle(color = Color.White, fontSize = 15.sp), maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
                // With no current programme the title falls back to the guide_no_info string from
                // the current context, so this text line is always shown.
                val title = currentProgram?.title ?: LocalContext.current.getString(R.string.guide_no_info)
                BasicText(title, style = TextStyle(color = Color(0xFFD0D4DC), fontSize = 13.sp), maxLines = 2,
                    overflow = TextOverflow.Ellipsis)
                // The time range and progress need a programme, so both are left out when
                // currentProgram is null.
                if (currentProgram != null) {
                    BasicText(LiveGuideComposables.formatTime(currentProgram.start) + " \u2013 " + LiveGuideComposables.formatTime(currentProgram.end),
                        style = TextStyle(color = dim, fontSize = 12.sp))
                    // Progress is taken at playerPositionMs, the position this card was given.
                    ComponentsKt.ProgressBar(currentProgram.progressAt(playerPositionMs), Modifier.fillMaxWidth(), 0L, currentComposer, 48, 4)
                }
            }
        }
        // A composable lambda is invoked with the composer and a changed-flags int. The cast lets
        // this plain call supply them, and 0 marks no parameter as known unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
