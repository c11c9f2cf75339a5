/*
 * A loaded live playlist: its source, the channels in order, the group names in order, the guide
 * address the playlist names, and when it was fetched. It regroups itself by a source's group
 * layout (renames, merges, order) and gives the snapshots of its group and channel order that
 * are sent to the TV service, each with a SHA-256 hash of its content.
 */
package unnamed

import java.security.MessageDigest

class PlaylistData(
    @JvmField val sourceId: String,
    @JvmField val channels: List<ChannelInfo>,
    @JvmField val groups: List<String>,
    @JvmField val epgUrl: String?,
    @JvmField val lastUpdated: Long,
    @JvmField val autoRefresh: Boolean,
) {
    /** Groups in order with their channel counts, and the hash of that list. */
    fun groupSnapshot(): Pair<List<CountSpec>, String> {
        val counts = channels.groupingBy { it.group }.eachCount()
        val groups = groups.map { CountSpec(it, counts[it] ?: 0) }
        return groups to sha256(groups.joinToString("\n") { "${it.name}\t${it.count}" })
    }

    /** Groups in order with their channel names in order, and the hash of that list. */
    fun channelSnapshot(): Pair<List<GroupSpec>, String> {
        val byGroup = channels.groupBy { it.group }
        val groups = groups.map { name -> GroupSpec(name, byGroup[name].orEmpty().map { it.name.take(255) }.filter { it.isNotEmpty() }) }
        return groups to sha256(groups.joinToString("\n") { "${it.name}\t${it.channels.joinToString("\t")}" })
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
        return PlaylistData(sourceId, sorted, ordered, epgUrl, lastUpdated, autoRefresh) to playing
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

typealias Playlist = PlaylistData
