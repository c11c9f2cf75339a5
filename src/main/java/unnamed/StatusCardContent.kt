/*
 * What a status card shows: its title in the card's content colour (with a star when favourite),
 * under it the subtitle in subtitleColor and the detail, and the trailing slot at the end.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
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

/**
 * The constructor values are read each time the slot runs, so a card with new text or colours
 * needs a new instance. For example, subtitle null and detail "3 episodes" give two lines: the
 * title row, then the detail in the content colour.
 */
class StatusCardContent(
    private val trailing: ComposableLambda?,
    private val subtitle: String?,
    private val favorite: Boolean,
    private val title: String,
    private val detail: String?,
    private val subtitleColor: Long,
) : Function3<BoxScope, Composer, Int, kotlin.Unit> {
    /**
     * The BoxScope and changed arguments are not used; the content is always called with changed
     * 0, so it never skips on its own.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val content: @Composable () -> kotlin.Unit = {
            val typography = TypographyLocal.a.current
            val color = Color(ContentColorLocal.a.current.a.toULong())
            Row(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight 1f the text column takes the width the row has left after the
                // trailing slot and the 10 dp gaps. The trailing slot keeps its own size at the
                // end, and long texts are cut with an ellipsis to one line each.
                Column(Modifier.weight(1f)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        BasicText(
                            title, style = typography.m.copy(color = color), maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The star follows the title in the same row, 6 dp after it, and stays
                        // centred on the title's line.
                        if (favorite) ComponentsKt.FavoriteStar(Modifier, currentComposer, 0)
                    }
                    if (subtitle != null) {
                        // subtitleColor is a packed colour value turned back into a Color through
                        // toULong. The detail below it uses the card's content colour instead.
                        BasicText(
                            subtitle, style = typography.o.copy(color = Color(subtitleColor.toULong())), maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    if (detail != null) {
                        BasicText(
                            detail, style = typography.o.copy(color = color), maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                // With no trailing slot, the row holds only the text column.
                trailing?.invoke(currentComposer, 0)
            }
        }
        // The composable lambda is cast to its (Composer, Int) form so it can be called with this
        // slot's composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
