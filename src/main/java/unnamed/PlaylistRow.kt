/*
 * A source's summary row in the playlist cache: the cache key it was loaded under, when, its
 * groups, guide address, skipped movie and series counts, whether its channels were guessed from
 * video files, and how many channel rows belong to it. toResult joins it with its channel rows
 * into the playlist the loader returns, marked as coming from the cache.
 */
package unnamed

class PlaylistRow(
    @JvmField val sourceId: String,
    @JvmField val key: String,
    @JvmField val loadedAt: Long,
    @JvmField val groups: List<String>,
    @JvmField val epgUrl: String?,
    @JvmField val skippedMovies: Int,
    @JvmField val skippedSeries: Int,
    @JvmField val guessed: Boolean,
    @JvmField val channelCount: Int,
) {
    fun toResult(channels: List<ChannelInfo>): PlaylistData =
        PlaylistData(sourceId, channels, groups, epgUrl, skippedMovies, skippedSeries, guessed, loadedAt, fromCache = true)

    companion object {
        /** Joins the group names in the `groups` column. */
        const val GROUP_SEPARATOR = "\u001f"
    }
}
