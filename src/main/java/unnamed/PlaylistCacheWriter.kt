/*
 * Writes a parsed playlist into the cache store while holding the loader's lock. If a cache entry
 * already exists for the same playlist id and source URL and replacement is requested, only a zone
 * record with the new content hash is written. Otherwise the summary entry and all channel rows
 * are written together in one database transaction. SQLite failures are logged and swallowed, so
 * callers always see normal completion.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class PlaylistCacheWriter(
    private val source: PlaylistLoader,
    private val parsedInput: PlaylistData,
    private val sourceUrl: String,
    private val replaceExisting: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val mutex = source.lock
        mutex.withLock {
            try {
                val startTime = System.nanoTime()
                val parsed = parsedInput
                // Group names are flattened into one string, joined by a control-character
                // separator, so the entry stores them in a single column.
                val entry = CacheEntry(
                    sourceId = parsed.id,
                    key = sourceUrl,
                    loadedAt = parsed.loadedAt,
                    groups = parsed.groups.joinToString("\u001f"),
                    epgUrl = parsed.epgUrl,
                    skippedMovies = parsed.movieCount,
                    skippedSeries = parsed.seriesCount,
                    guessed = parsed.guessed,
                    channelCount = parsed.channels.size,
                )
                // The existing row is read inside the lock, so writers sharing this lock cannot
                // change it between this check and the write.
                if (replaceExisting && source.source.findPlaylist(parsed.id)?.key == sourceUrl) {
                    // Same source already cached: the channels are not written again.
                    source.source.touchPlaylist(parsed.id, parsed.loadedAt)
                } else {
                    source.source.writePlaylist(entry, parsed.channels)
                }
                // Elapsed time uses integer division of nanoseconds, so 2,700,000 ns is logged as
                // 2 ms.
                Log.i("PlaylistLoader", "Önbelleğe yazıldı: ${parsed.channels.size} kanal, ${(System.nanoTime() - startTime) / 1_000_000} ms")
            } catch (e: SQLiteException) {
                Log.w("PlaylistLoader", "Önbelleğe yazılamadı", e)
            }
        }
    }
}
