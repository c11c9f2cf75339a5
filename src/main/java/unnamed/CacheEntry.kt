/*
 * A source's summary row in the playlist cache (`playlists`): the cache key it was loaded under,
 * when, its groups joined by a control character, guide address, skipped movie and series counts,
 * whether its channels were guessed from video files, and how many channel rows belong to it.
 * toResult joins it with its channel rows into the playlist the loader returns, marked as coming
 * from the cache.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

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
    /**
     * The playlist rebuilt from the source's channel rows by the cache's rebuild body
     * (SuspendingInstallTask, default variant).
     */
    suspend fun toResult(rows: List<ChannelRow>): PlaylistData = coroutineScope {
        val task = SuspendingInstallTask(this@CacheEntry, rows, null, 13)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.combine(this, continuation) } as PlaylistData
    }
}
