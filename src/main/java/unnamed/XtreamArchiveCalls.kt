/*
 * The Xtream calls the archive repository makes: the archive days of an account's live streams
 * (get_live_streams, streams whose tv_archive is 1) and the server's clock (player_api.php's
 * server_info: timezone, and time_now against timestamp_now for the offset, to the quarter hour).
 */
package unnamed

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToInt

fun XtreamApi.fetchArchiveOffsets(account: Account): Map<String, Int> {
    val streams = fetchArray(XtreamApi.requireBaseUrl(account), account, "get_live_streams")
    val offsets = LinkedHashMap<String, Int>()
    for (element in streams) {
        val stream = element as? JsonObject ?: continue
        val id = XtreamApi.getString(stream, "stream_id") ?: continue
        offsets[id] = XtreamApi.getArchiveDays(stream) ?: continue
    }
    return offsets
}

fun XtreamApi.fetchServerTime(account: Account): ServerTime {
    val info = (fetchJson(XtreamApi.requireBaseUrl(account), account, "") as? JsonObject)?.get("server_info") as? JsonObject
        ?: throw ApiException(ErrorKind.XTREAM_AUTH)
    val zone = XtreamApi.getString(info, "timezone")?.trim()?.takeIf { it.isNotEmpty() }
    val wallClock = XtreamApi.getString(info, "time_now")
    val utcSeconds = XtreamApi.getString(info, "timestamp_now")?.trim()?.toLongOrNull()
    val offset = if (wallClock != null && utcSeconds != null) {
        try {
            val local = LocalDateTime.parse(wallClock.trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toEpochSecond(ZoneOffset.UTC)
            (((local - utcSeconds) / 900.0).roundToInt() * 15)
        } catch (e: DateTimeParseException) {
            null
        }
    } else {
        null
    }
    return ServerTime(zone, offset)
}
