/*
 * The archive bar over the live screen while a catch-up programme plays: the channel, the
 * programme and its times, how far playback is (the position the view model's ticker publishes)
 * and, while the seek keys move it, the pending seek position (milliseconds from the programme's
 * start), which playback moves to once the keys rest.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun ArchiveBar(archive: Archive, position: Long, pendingSeek: Long?, modifier: Modifier) {
    val programme = archive.range
    val clock = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val length = (programme.end - programme.start).coerceAtLeast(1L)
    val shown = if (pendingSeek != null) programme.start + pendingSeek else position.coerceAtLeast(archive.startMs)
    val fraction = ((shown - programme.start).toFloat() / length).coerceIn(0f, 1f)
    Column(
        modifier.fillMaxWidth(0.8f).background(Color(0xE6101418), RoundedCornerShape(12.dp)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        BasicText("${archive.channel.name} · ${programme.title}", style = titleStyle)
        Box(Modifier.fillMaxWidth().height(6.dp).background(Color(0x66FFFFFF), RoundedCornerShape(3.dp))) {
            Box(Modifier.fillMaxWidth(fraction).height(6.dp).background(Color(0xFFFFD54F), RoundedCornerShape(3.dp)))
        }
        BasicText("${clock.format(Date(shown))}  (${clock.format(Date(programme.start))} – ${clock.format(Date(programme.end))})", style = bodyStyle)
    }
}
