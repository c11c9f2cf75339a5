/*
 * Content of a channel panel's card (lambda group oj1): the channel's number and name with its
 * favourite and lock marks, and the programme on now with its progress at playerPositionMs (an
 * error line when status says playback failed); the text brightens while the panel has focus.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.voliver.lunetplayer.direct.R

/**
 * Built from the channel, its favourite, error and lock flags, the programme on now (null when
 * unknown), a player position in milliseconds, and a state holding whether the panel has focus.
 */
class oj1(
    private val channelInfo: ChannelInfo, private val isFavorite: Boolean, private val status: Boolean,
    private val isLocked: Boolean, private val currentProgram: EpgEvent?, private val playerPositionMs: Long,
    private val focusedState: MutableState<Any?>,
) : Function3<BoxScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Only a value equal to true counts as focused, so null or any other value gives the
        // dimmer name colour. Reading the state inside the content ties this content to focus
        // changes.
        val content: @Composable () -> kotlin.Unit = {
            val focused = focusedState.value == true
            val main = if (focused) Color.White else Color(0xFFD0D4DC)
            val dim = Color(0xFF9AA0AA)
            Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    BasicText(channelInfo.number.toString(), style = TextStyle(color = dim, fontSize = 14.sp))
                    // Weight 1 gives the name whatever width the number and marks leave. A long
                    // name is then cut with an ellipsis rather than pushing the marks out of the
                    // row.
                    BasicText(channelInfo.name, Modifier.weight(1f), style = TextStyle(color = main, fontSize = 16.sp),
                        maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (isFavorite) BasicText("\u2605", style = TextStyle(color = Color(0xFFFFC107), fontSize = 14.sp))
                    // Shown only for locked channels, after the star when both apply.
                    if (isLocked) BasicText("\uD83D\uDD12", style = TextStyle(fontSize = 14.sp))
                }
                // When status is true, an error line from the player_error string comes before the
                // programme title.
                if (status) {
                    BasicText(LocalContext.current.getString(R.string.player_error), style = TextStyle(color = Color(0xFFFF6B6B), fontSize = 13.sp))
                }
                // Without a current programme the guide_no_info string stands in, so the title
                // line is always present. Here it is kept to one line.
                val title = currentProgram?.title ?: LocalContext.current.getString(R.string.guide_no_info)
                BasicText(title, style = TextStyle(color = dim, fontSize = 13.sp), maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (currentProgram != null) {
                    // Drawn only when there is a programme, with its progress taken at
                    // playerPositionMs.
                    ComponentsKt.ProgressBar(currentProgram.progressAt(playerPositionMs), Modifier.fillMaxWidth(), 0L, currentComposer, 48, 4)
                }
            }
        }
        // The box scope and flags it receives are unused. The content is called with the composer
        // and 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
