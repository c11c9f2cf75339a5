/*
 * What a card shows, by kind: its text on one line in the card's content colour, then the trailing
 * slot when there is one. Kind 0 (information card) has the larger label and padding, kind 1
 * (badge) the smaller ones.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class CardContent(
    private val trailing: ComposableLambda?,
    private val text: String,
    private val kind: Byte,
) : Function3<BoxScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Any kind other than 0 or 1 fails here, with the kind in the message, before anything is
        // drawn.
        val badge = when (kind.toInt()) {
            0 -> false
            1 -> true
            else -> error("card content kind $kind")
        }
        // The typography and content colour are read from their locals during composition, so the
        // card follows the theme of wherever it is placed; the colour's packed long becomes a
        // Color through its unsigned bits.
        val content: @Composable () -> kotlin.Unit = {
            val typography = TypographyLocal.a.current
            val color = Color(ContentColorLocal.a.current.a.toULong())
            Row(
                Modifier.padding(if (badge) 10.dp else 16.dp, if (badge) 4.dp else 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Badges use typography o inside 10 by 4 dp padding, information cards typography
                // m inside 16 by 10 dp; either way the text stays on one line, ellipsized, with 8
                // dp before the trailing slot.
                BasicText(
                    text, style = (if (badge) typography.o else typography.m).copy(color = color),
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                // A null trailing slot draws nothing, leaving the text alone in the row.
                trailing?.invoke(currentComposer, 0)
            }
        }
        // Runs the body with the caller's composer and flags 0; the changed value handed to invoke
        // is not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
