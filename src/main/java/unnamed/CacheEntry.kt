/*
 * A source's summary row in the playlist cache (`playlists`): the cache key it was loaded under,
 * when, its groups joined by GROUP_SEPARATOR, guide address, skipped movie and series counts,
 * whether its channels were guessed from video files, and how many channel rows belong to it.
 * toResult joins it with its channel rows into the playlist the loader returns, marked as coming
 * from the cache, through the body of SuspendingInstallTask that builds it (variant 13).
 */
package unnamed

class CacheEntry(
    @JvmField val sourceId: String,
    @JvmField val key: String,
    @JvmField val loadedAt: Long,
    @JvmField val groups: String,
    @JvmField val epgUrl: String?,
    @JvmField val skippedMovies: Int,
    @JvmField val skippedSeries: Int,
    @JvmField val guessed: Boolean,
    @JvmField val channelCount: Int,
) {
    fun toResult(rows: List<ChannelRow>): PlaylistData =
        SuspendingInstallTask(this, rows, null, 13).invokeSuspend(Unit) as PlaylistData

    companion object {
        const val GROUP_SEPARATOR = "\u001f"
    }
}
