/*
 * Playback times as text: a time in milliseconds as m:ss, or h:mm:ss from one hour on, and the
 * style of time labels (figures of equal width, so a running time does not shift).
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object TimeText {
    @JvmField
    val style: TextStyle = TextStyle(fontSize = 14.sp, fontFeatureSettings = "tnum")

    @JvmStatic
    fun formatTime(ms: Long): String {
        val totalSeconds = maxOf(ms, 0L) / 1000L
        val hours = totalSeconds / 3600L
        val minutes = totalSeconds / 60L % 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0L) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }
}
