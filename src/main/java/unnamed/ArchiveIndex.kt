/*
 * The catch-up data known for the channels of the shown playlist, by channel uid, and the archive
 * address of a programme built from a channel's catch-up mode: Xtream's timeshift path, a
 * template with time tokens, the template appended to the stream address, or the utc/lutc query.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ArchiveIndex {
    private val archives = ConcurrentHashMap<String, ArchiveInfo>()

    fun archiveFor(channel: ChannelInfo): ArchiveInfo? = archives[channel.uid]

    /** Records the catch-up data the channels carry. */
    fun index(channels: List<ChannelInfo>) {
        channels.forEach { channel -> channel.archive?.let { archives[channel.uid] = it } }
    }

    /** The archive address from the programme's start plus the offset, or null without an archive. */
    fun catchupUrl(channel: ChannelInfo, programme: EpgEvent?, offsetMs: Long, now: Long): String? {
        val archive = archiveFor(channel) ?: channel.archive ?: return null
        val startMs = if (programme != null) programme.start + offsetMs else offsetMs
        val endMs = programme?.end ?: now
        val start = startMs / 1000
        val end = maxOf(endMs, startMs + 60_000L) / 1000
        val duration = end - start
        val url = channel.url
        return when (archive.mode) {
            CatchupMode.XTREAM -> {
                val match = Regex("^(https?://[^/]+)/(?:live/)?([^/]+)/([^/]+)/(\\d+)(?:\\.\\w+)?$").find(url) ?: return null
                val (base, user, pass, id) = match.destructured
                val time = java.text.SimpleDateFormat("yyyy-MM-dd:HH-mm", java.util.Locale.ROOT).format(java.util.Date(startMs))
                "$base/timeshift/$user/$pass/${duration / 60}/$time/$id.ts"
            }
            CatchupMode.FLUSSONIC -> {
                val slash = url.lastIndexOf('/')
                if (slash < 0) return null
                if (url.endsWith(".m3u8")) url.substring(0, slash) + "/index-$start-$duration.m3u8"
                else url.substring(0, slash) + "/timeshift_abs-$start.ts"
            }
            CatchupMode.DEFAULT -> archive.source?.let { fill(it, start, end, duration, now / 1000) }
                ?: appendUtc(url, start, now / 1000)
            CatchupMode.APPEND -> archive.source?.let { url + fill(it, start, end, duration, now / 1000) }
                ?: appendUtc(url, start, now / 1000)
            CatchupMode.SHIFT -> appendUtc(url, start, now / 1000)
        }
    }

    private fun appendUtc(url: String, start: Long, now: Long): String =
        url + (if ('?' in url) "&" else "?") + "utc=$start&lutc=$now"

    private fun fill(template: String, start: Long, end: Long, duration: Long, now: Long): String =
        template.replace("\${start}", start.toString()).replace("{utc}", start.toString())
            .replace("\${end}", end.toString()).replace("{utcend}", end.toString())
            .replace("\${duration}", duration.toString()).replace("{duration}", duration.toString())
            .replace("\${timestamp}", now.toString()).replace("{lutc}", now.toString())
}
