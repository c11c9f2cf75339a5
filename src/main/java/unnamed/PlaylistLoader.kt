/*
 * Loads a provider playlist through three layers: the last result kept in memory, a database cache
 * read under a mutex, and a network fetch that parses the M3U stream while writing a TSV copy to
 * disk. loadPlaylist sets the order: readFromCache first, then prepareResponse, which uses
 * openStream and saveToCache. The cache key joins the request id, the request version and the
 * playlist id, so a new version misses both caches. Disk commits and channel inserts are launched
 * on other scopes, and the caller does not wait for them.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import okhttp3.OkHttpClient

class PlaylistLoader(private val client: IptvApiClient, private val settings: OkHttpClient, private val storage: PlaylistStorage, internal val source: PlaylistDao, private val scope: CoroutineScope) {

    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Holds the key and result of the last load as a single entry, replaced on each network load
     * or database cache hit.
     */
    private var cachedResult: Pair<String, PlaylistResult>? = null
    private val requestGate = XtreamApi(settings)

    /**
     * Serializes database cache reads so that readFromCache calls never overlap.
     */
    internal val lock = Mutex()

    suspend fun loadPlaylist(request: PlaylistRequest, playlistId: String, forceRefresh: Boolean): PlaylistResult {
        // For id "abc", version 3 and playlist "p1" the key is "abc@3@p1".
        val key = "${request.id}@${request.version}@$playlistId"
        cachedResult?.let { cached ->
            if (cached.first == key && !forceRefresh) {
                return cached.second
            }
        }
        // When forceRefresh is set, both caches are skipped and the playlist is always fetched.
        if (!forceRefresh) readFromCache(request.id, key)?.let { cached ->
            cachedResult = Pair(key, cached)
            return cached
        }
        val t = System.nanoTime()
        val result = try {
            prepareResponse(request, playlistId)
        } catch (q: ApiException) {
            // Only network errors and HTTP 5xx fall back to the cache: 503 qualifies and 404 does
            // not, and a null code counts as 0, so it does not qualify either.
            val retryable = q.kind == ErrorKind.NETWORK ||
                    (q.kind == ErrorKind.HTTP && (q.code ?: 0) >= 500)
            if (!retryable) throw q
            // A null key accepts any stored entry for this id, even one from another version, as a
            // stale fallback; when none exists the original error is rethrown.
            val stale = readFromCache(request.id, null)
            if (stale != null) {
                return stale
            }
            throw q
        }
        Log.i("PlaylistLoader", "Sağlayıcı: ${result.channels.size} kanal, ${(System.nanoTime() - t) / 1000000L} ms")
        // The previous result is used for comparison only when it belongs to the same request id.
        val old = cachedResult?.second?.takeIf { it.id == request.id }
        cachedResult = Pair(key, result)
        // The cache writer stores the whole playlist, unless a previous result existed without
        // changes and the stored row has the same key, when only the load time is renewed.
        val changed = old != null && WithContext.hasChanges(old, result)
        scope.launch {
            PlaylistCacheWriter(this@PlaylistLoader, result, key, old != null && !changed)(this)
        }
        return result
    }

    suspend fun prepareResponse(request: PlaylistRequest, playlistId: String): PlaylistResult {
        // Only a JSON boolean true counts; a string, any other value or a missing key leaves
        // groups enabled.
        val disableGroups = (request.extras["disable_groups"] as? JsonPrimitive)?.booleanOrNull == true
        val logos = (request.extras["logos"] as? JsonPrimitive)?.contentOrNull
        val c = PlaylistOptions(playlistId, disableGroups, logos == "disable")
        val result = withContext(Dispatchers.IO) {
            openStream(request.url).use { stream -> saveToCache(request.id, stream, c) }
        }
        // A result with no channels, movies or series is raised as EMPTY rather than returned.
        if (result.channels.isEmpty() && result.movieCount + result.seriesCount == 0) {
            throw ApiException(ErrorKind.EMPTY)
        }
        return result.copy(loadedAt = clock())
    }

    // Sağlayıcı akışını açar.
    suspend fun openStream(url: String?): InputStream {
        // A null url fails with INVALID; an IOException from the transport becomes NETWORK, and an
        // UpdateCheckException becomes HTTP carrying its status code.
        try {
            if (url == null) throw ApiException(ErrorKind.INVALID)
            return client.open(url)
        } catch (e: IOException) {
            throw ApiException(ErrorKind.NETWORK, cause = e)
        } catch (ua: UpdateCheckException) {
            throw ApiException(ErrorKind.HTTP, ua.statusCode, ua)
        }
    }

    fun saveToCache(playlistId: String, stream: InputStream, options: PlaylistOptions): PlaylistResult {
        val directory = storage.directory
        directory.mkdirs()
        // The parser writes rows into this file while it reads, so both catch blocks close the
        // writer and delete the partial file before rethrowing.
        val q = PaintWrapper(File(directory, "$playlistId.tsv"))
        val w = q.paint as File
        val b = q.writer as BufferedWriter
        val parsed = try {
            M3uParser.parsePlaylist(playlistId, stream.bufferedReader(), options, q)
        } catch (e: IOException) {
            try {
                b.close()
            } catch (e1: Throwable) {
            }
            w.delete()
            // Read failures surface as NETWORK so that loadPlaylist may fall back to the cache,
            // while runtime errors propagate unchanged.
            throw ApiException(ErrorKind.NETWORK, cause = e)
        } catch (e: RuntimeException) {
            try {
                b.close()
            } catch (e1: Throwable) {
            }
            w.delete()
            throw e
        }
        b.close()
        // The hash is the lowercase hex of the digest, for example bytes 0x0a 0xff give "0aff",
        // with "+g" appended when the result is not grouped.
        val hash = (q.shader as MessageDigest).digest().joinToString("") { "%02x".format(it) } + if (!parsed.grouped) "+g" else ""
        // The commit runs on the storage scope, so saveToCache returns before it finishes.
        storage.scope.launch {
            storage.commit(playlistId, q, hash, !parsed.grouped)
        }
        return parsed
    }

    // Önbellekten yükler; eksik kayıt null döner (kilitli).
    suspend fun readFromCache(id: String, key: String?): PlaylistResult? {
        val t = System.nanoTime()
        val (entry, channels) = lock.withLock {
            try {
                // A non-null key must match the stored key exactly; because withLock is inline,
                // this return exits readFromCache with null.
                val found = source.findPlaylist(id)?.takeIf { key == null || it.key == key } ?: return null
                found to performSuspending(source.database, true, false) { connection ->
                    source.readChannels(connection, id)
                }
            } catch (e: SQLiteException) {
                Log.w("PlaylistLoader", "Önbellek okunamadı", e)
                return null
            }
        }
        // When the stored channel count differs from the rows read, the cache is incomplete and
        // the read counts as a miss.
        if (channels.size != entry.channelCount) return null
        val result = withContext(Dispatchers.Default) { entry.toResult(channels) }
        Log.i("PlaylistLoader", "Önbellek: ${channels.size} kanal, ${(System.nanoTime() - t) / 1000000L} ms")
        return result
    }

    suspend fun saveChannels(list: ArrayList<Channel>) {
        // All inserts run in a single transaction, so the list is written as a whole.
        performInTransactionSuspending(source.database) {
            source.insertChannels(list)
        }
    }
}
