/*
 * The media browser's cards, drawn on the app's InfoCard: a continue card (title, the episode it
 * stands at and how far it was watched), a saved-list card and a thumbnail card (the entry's name
 * and rating). Focusing a card runs its select action, Enter or a click its click action.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object MediaUiComponents {
    /** "S1 E2": the season and episode a history entry stands at. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatDetail(detail: ItemDetail, composer: Composer): String = "S${detail.season} E${detail.episode}"

    @JvmStatic
    @Composable
    fun ContinueCard(
        title: String, image: String?, progress: Float?, onClick: Function0<*>, onSelect: Function0<*>, modifier: Modifier,
        detail: String?,
    ) {
        Column(Modifier.width(240.dp)) {
            EntryCard(listOfNotNull(title, detail).joinToString("  ·  "), onClick, onSelect, modifier)
            if (progress != null) {
                Box(Modifier.fillMaxWidth().height(4.dp).background(Color(0xFF3A4550))) {
                    Box(Modifier.fillMaxWidth(progress).height(4.dp).background(Color(0xFF4FC3F7)))
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun MyListCard(stream: StreamInfo, onClick: Function0<*>, onSelect: Function0<*>, modifier: Modifier = Modifier) {
        EntryCard(stream.title, onClick, onSelect, modifier.width(240.dp))
    }

    @JvmStatic
    @Composable
    fun thumbnailCard(stream: StreamInfo, onClick: Function0<*>, onSelect: Function0<*>, modifier: Modifier = Modifier) {
        EntryCard(stream.title + (stream.rating?.let { "  ★ %.1f".format(it) } ?: ""), onClick, onSelect, modifier)
    }

    @Composable
    private fun EntryCard(text: String, onClick: Function0<*>, onSelect: Function0<*>, modifier: Modifier) {
        ComponentsKt.InfoCard(
            text, { onClick.invoke() }, modifier.onFocusChanged { if (it.isFocused) onSelect.invoke() },
            false, true, false, null, currentComposer, 0, 0x78,
        )
    }

    /** The outline of an episode card. */
    @JvmField val cardShape: BorderStroke = BorderStroke(2.dp, Color(0xFF3A4550))

    /** A running time in seconds as "45:00" or "1:30:00". */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatRuntime(seconds: Int, composer: Composer): String =
        if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
        else "%d:%02d".format(seconds / 60, seconds % 60)

    /** An episode's card: its label and running time, how far it was watched, click and focus actions. */
    @JvmStatic
    @Composable
    fun episodeCard(
        label: String, image: String?, progress: Float?, onClick: Function0<*>, onSelect: Function0<*>, modifier: Modifier,
        runtime: String?,
    ) {
        ContinueCard(label, image, progress, onClick, onSelect, modifier, runtime)
    }

    /** The component style the search screen reads before laying out its column. */
    @JvmField
    val style = ComponentStyle()
}
