/*
 * A loaded live playlist: its source, the channels in order, the group names in order, the guide
 * address the playlist names, how many movie and series entries it held beside the channels,
 * whether its channels were taken from video files for want of live ones, when it was fetched,
 * whether it came from the database cache and whether it keeps the playlist's own groups. It
 * regroups itself by a source's group layout (renames, merges, order) and gives the snapshots of
 * its group and channel order that are sent to the TV service, each with a SHA-256 hash of its
 * content.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

data class PlaylistData(
    @JvmField val sourceId: String,
    @JvmField val channels: List<ChannelInfo>,
    @JvmField val groups: List<String>,
    @JvmField val epgUrl: String?,
    @JvmField val movieCount: Int = 0,
    @JvmField val seriesCount: Int = 0,
    @JvmField val guessed: Boolean = false,
    @JvmField val loadedAt: Long = 0L,
    @JvmField val fromCache: Boolean = false,
    @JvmField val grouped: Boolean = true,
    @JvmField val autoRefresh: Boolean = true,
) {
    /**
     * The form the M3U parser and the cache's rebuild build; the mask names the arguments left at
     * their defaults (bit 7: loadedAt; bit 8: fromCache, true when not left at its default).
     */
    constructor(
        sourceId: String, channels: List<ChannelInfo>, groups: List<String>, epgUrl: String?,
        movieCount: Int, seriesCount: Int, guessed: Boolean, loadedAt: Long, defaults: Int,
    ) : this(sourceId, channels, groups, epgUrl, movieCount, seriesCount, guessed, if (defaults and 128 != 0) 0L else loadedAt, defaults and 256 == 0)

    /** The source's id under the name the playlist loader uses. */
    val id: String get() = sourceId

    /** When the playlist was fetched, in milliseconds. */
    @JvmField val lastUpdated: Long = loadedAt

    /** Groups in order with their channel counts, and the hash of that list (FontHashCalculator op 0). */
    @Suppress("UNCHECKED_CAST")
    suspend fun groupSnapshot(): Pair<List<CountSpec>, String> = layoutHash(0) as Pair<List<CountSpec>, String>

    /** Groups in order with their channel names in order, and the hash of that list (FontHashCalculator op 1). */
    @Suppress("UNCHECKED_CAST")
    suspend fun channelSnapshot(): Pair<List<GroupSpec>, String> = layoutHash(1) as Pair<List<GroupSpec>, String>

    private suspend fun layoutHash(opcode: Byte): Any? = coroutineScope {
        val cache = ChannelCache(channels.map { ChannelData(it.group, it.name) }, emptyList(), groups)
        suspendCoroutineUninterceptedOrReturn<Any?> { FontHashCalculator(cache, it, opcode).g(this, it) }
    }

    /**
     * Applies renames, then merges, to every channel's group and orders the groups by the
     * layout's order, unknown groups after in playlist order. Also returns the new copy of the
     * channel with the given id.
     */
    fun regroup(settings: LayoutMode, playingId: String?): Pair<PlaylistData, ChannelInfo?> {
        fun target(group: String): String {
            val renamed = settings.renamedGroups[group] ?: group
            return settings.mergedGroups[renamed] ?: renamed
        }
        val moved = channels.map { channel ->
            val group = target(channel.group)
            if (group == channel.group) channel else channel.copy(group = group)
        }
        val present = LinkedHashSet<String>()
        moved.forEach { present.add(it.group) }
        val ordered = ArrayList<String>()
        settings.groupOrder.forEach { if (it in present && it !in ordered) ordered.add(it) }
        present.forEach { if (it !in ordered) ordered.add(it) }
        val rank = ordered.withIndex().associate { it.value to it.index }
        val sorted = moved.sortedBy { rank[it.group] ?: Int.MAX_VALUE }
        val playing = playingId?.let { id -> sorted.firstOrNull { it.id == id } }
        return copy(channels = sorted, groups = ordered) to playing
    }

    /** The channels, as the "All channels" card counts them (items). */
    @JvmField val items: List<ChannelInfo> = channels
}

typealias Playlist = PlaylistData

typealias PlaylistResult = PlaylistData
