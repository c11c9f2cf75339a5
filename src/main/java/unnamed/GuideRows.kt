/*
 * The guide grid's rows and its scroll effect (GuideTimelineRenderer builds both). ColumnState adds
 * one row per channel to the grid's lazy column: the channel's number and name in the 220dp
 * column (marked while it plays), then, on the timeline from the window's start to its end, the
 * channel's programmes the guide holds, each as wide as its time there, the one on air at the
 * marker's time marked; selecting a row, while enabled, hands its channel to onClick.
 * ScrollEffect keeps the timeline's width in dp (what the header and rows measured) in the zone,
 * so the guide knows how much time its window shows.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation

class ColumnState(
    private val channels: List<ChannelInfo>,
    private val endTime: Long,
    private val width: Float,
    selectedDate: MutableState<*>?,
    query: String?,
    private val onClick: ResponseMapper?,
    private val channel: ChannelInfo?,
    private val enabled: Boolean,
    program: EpgEvent?,
    scrollState: BinaryOperation?,
    private val selectedTime: MutableState<Long>,
    private val viewModel: LiveViewModel,
    windowStart: Long,
    pendingState: MutableState<*>?,
    filterState: MutableState<*>?,
    private val clock: Clock,
    dateSource: Zone?,
    nowClock: Clock?,
    windowEnd: Long,
) : ResponseMapper {
    override fun apply(value: Any?): Any? {
        (value as LazyListScope).items(channels, key = { it.uid }) { GuideRow(it) }
        return kotlin.Unit
    }

    @Composable
    private fun GuideRow(rowChannel: ChannelInfo) {
        val now = selectedTime.value
        val start = clock.startMillis()
        val source = viewModel.uiState.value.source
        val programmes = source?.let { viewModel.container.epg.programmes(it.id, rowChannel, start, endTime) }.orEmpty()
        val click = if (enabled && onClick != null) Modifier.clickable { onClick.invoke(rowChannel) } else Modifier
        Row(Modifier.fillMaxWidth().height(44.dp).then(click), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.width(220.dp).fillMaxHeight()
                    .background(if (rowChannel == channel) Color(0xFF2D4C7C) else Color(0xFF1C1C1E))
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                BasicText("${rowChannel.number}  ${rowChannel.name}", style = rowText, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Box(Modifier.width(width.dp).fillMaxHeight().clipToBounds()) {
                for (programme in programmes) {
                    val from = maxOf(programme.start, start)
                    val to = minOf(programme.end, endTime)
                    if (to <= from) continue
                    val onAir = programme.start <= now && now < programme.end
                    Box(
                        Modifier.absoluteOffset(x = TimeUtils.offsetFor(from, start).dp)
                            .width(maxOf(TimeUtils.offsetFor(to, from) - 2f, 0f).dp).fillMaxHeight()
                            .background(if (onAir) Color(0xFF355E3B) else Color(0xFF2A2A2E))
                            .padding(horizontal = 8.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        BasicText(programme.title, style = rowText, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }

    private companion object {
        val rowText = TextStyle(color = Color.White, fontSize = 14.sp)
    }
}

class ScrollEffect(private val width: Float, private val zone: Zone, continuation: Continuation<*>?) : BinaryOperation {
    override fun combine(a: Any?, b: Any?): Any? {
        zone.width = width
        return kotlin.Unit
    }
}
