/*
 * The guide of the live channels as the TV service's epg/lookup gives it, kept in memory per
 * source and channel with the time span already asked for, so a window that was loaded is not
 * asked for again unless forced. Each channel is asked for by itself (epg/lookup).
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class EpgRepository(private val api: IptvApiClient) {
    private class Entry(val programmes: List<EpgEvent>, val from: Long, val to: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    /** The Xtream guide requests that failed with an answer ("<stream id>", "<stream id>|full"). */
    @JvmField val failedStreams = HashSet<String>()

    private fun key(sourceId: String, channel: ChannelInfo) = "$sourceId\u001f${channel.id}"

    /** The cached programmes that overlap the span, or null when the channel was never loaded. */
    fun programmes(sourceId: String, channel: ChannelInfo, from: Long, to: Long): List<EpgEvent>? =
        entries[key(sourceId, channel)]?.programmes?.filter { it.end > from && it.start < to }

    /**
     * Loads the span for the channels that do not have it yet, or for all of them when forced,
     * asking lookup (epg/lookup of one channel) for each.
     */
    suspend fun load(
        sourceId: String, channels: List<ChannelInfo>, from: Long, to: Long, force: Boolean,
        lookup: suspend (ChannelInfo) -> EpgLookupResponse,
    ) {
        val missing = channels.filter { channel ->
            val entry = entries[key(sourceId, channel)]
            force || entry == null || entry.from > from || entry.to < to
        }
        if (missing.isEmpty()) return
        missing.forEach { channel ->
            val answer = lookup(channel)
            val programmes = (answer.channels.firstOrNull { it.key == channel.id } ?: answer.channels.firstOrNull())
                ?.programmes?.filter { it.end > from && it.start < to } ?: return@forEach
            val old = entries[key(sourceId, channel)]
            val joined = old != null && !force && from <= old.to && to >= old.from
            val merged = if (old == null || force) programmes
            else (old.programmes.filter { p -> programmes.none { it.start == p.start } } + programmes)
            entries[key(sourceId, channel)] = Entry(
                merged.sortedBy { it.start },
                if (joined) minOf(old!!.from, from) else from,
                if (joined) maxOf(old!!.to, to) else to,
            )
        }
    }
}
