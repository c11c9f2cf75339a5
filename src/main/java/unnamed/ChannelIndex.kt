/*
 * Lookup tables over one playlist: channels by id and by name, channel search by text with a
 * cache of answered queries, and the matching of guide-search hits to the playlist's channels.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class ChannelIndex(@JvmField val playlist: PlaylistData) {
    @JvmField val byId: Map<String, ChannelInfo> = playlist.channels.associateBy { it.id }
    @JvmField val byName: Map<String, ChannelInfo> = playlist.channels.associateBy { it.name }

    private val names = playlist.channels.map { it.name.lowercase(Locale.ROOT) }
    private val searchCache = ConcurrentHashMap<String, List<ChannelInfo>>()

    /** Channels whose name holds every word of the query, ignoring case. */
    fun search(query: String): List<ChannelInfo> {
        val key = query.trim().lowercase(Locale.ROOT)
        return searchCache.getOrPut(key) {
            val words = key.split(Regex("\\s+")).filter { it.isNotEmpty() }
            playlist.channels.filterIndexed { i, _ -> words.all { names[i].contains(it) } }
        }
    }

    fun clearCache() {
        searchCache.clear()
    }

    /** Hits whose channel is in the playlist, found by key and then by name. */
    fun resolveHits(result: EpgSearchResponse): List<ProgrammeHit> =
        result.results.mapNotNull { hit ->
            val channel = hit.channelKey?.let { byId[it] } ?: hit.channelName?.let { byName[it] }
            channel?.let { ProgrammeHit(it, EpgEvent(hit.start, hit.end, hit.title, hit.description)) }
        }
}
