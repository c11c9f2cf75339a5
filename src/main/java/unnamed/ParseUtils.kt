/*
 * Reading the Xtream server's loosely typed fields: a base address as an HttpUrl, a running time
 * ("01:32:05", "95 min" or plain minutes) as seconds, and a guide text with its white space
 * collapsed.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object ParseUtils {
    @JvmStatic
    fun parseUrl(url: String?): HttpUrl? = url?.trim()?.toHttpUrlOrNull()

    /** Seconds, or null when the text holds no positive time. */
    @JvmStatic
    fun parseDuration(text: String): Int? {
        val value = text.trim()
        val parts = value.split(':')
        val seconds = if (parts.size in 2..3 && parts.all { it.trim().toIntOrNull() != null }) {
            parts.fold(0) { total, part -> total * 60 + part.trim().toInt() }
        } else {
            Regex("\\d+").find(value)?.value?.toIntOrNull()?.times(60)
        }
        return seconds?.takeIf { it > 0 }
    }

    @JvmStatic
    fun cleanText(text: String?): String = text?.trim()?.replace(Regex("\\s+"), " ") ?: ""
}
