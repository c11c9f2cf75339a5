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
    private val parsedInput: ParsedPlaylist,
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
                    zoneId = parsed.id,
                    sourceUrl = sourceUrl,
                    contentHash = parsed.contentHash,
                    groups = parsed.groups.joinToString("\u001f"),
                    language = parsed.language,
                    country = parsed.country,
                    epgUrl = parsed.epgUrl,
                    logoCount = parsed.logoCount,
                    channelCount = parsed.channels.size,
                )
                // The existing row is read inside the lock, so writers sharing this lock cannot
                // change it between this check and the write.
                if (replaceExisting && source.store.read(parsed.id)?.sourceUrl == sourceUrl) {
                    // Same source already cached: the channels are not written again.
                    DatabaseCalls.execute(ZoneEntry(parsed.contentHash, parsed.id), source.store.dispatcher, false, true)
                } else {
                    val rows = PlaylistRows.channelRows(parsed)
                    DatabaseCalls.transaction(source.store.dispatcher) {
                        source.store.write(entry, rows)
                    }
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
