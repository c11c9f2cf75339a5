/*
 * The index of the video-on-demand entries of each M3U source (the M3U VOD store). The playlist
 * loader writes a source's movie and series entries into `<id>.tsv` while it parses the playlist
 * and then commits it here: importM3u reads the file into the schema-0 database (source, category,
 * movie, series, episode), with MediaNameParser splitting series entries' names into series,
 * season and episode, and deletes the file. A source whose content hash is unchanged is not read
 * again. Each source's state (loaded with its counts, or failed) is published under its id.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

class StreamIndex(@JvmField val directory: File, context: Context) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Held by importM3u: one import at a time. */
    val importLock = Mutex()

    @JvmField val dbHelper = CacheDatabaseHelper(context, "m3u_vod.db", null, 1, 0.toByte())

    private val stateFlow = MutableStateFlow<Map<String, Any>>(emptyMap())

    /** Each source's import state: M3uVodLoaded or M3uVodFailed. */
    val states: StateFlow<Map<String, Any>> = stateFlow.asStateFlow()

    fun publishState(key: String, state: Any) {
        stateFlow.update { it + (key to state) }
    }

    /** Finishes a source's entry file: imports it (importM3u). */
    suspend fun commit(playlistId: String, index: PaintWrapper, hash: String, forceRefresh: Boolean) =
        importM3u(playlistId, index, hash, forceRefresh)

    /** The stored row id of the source, or null before its first import. */
    fun findSourceId(sourceKey: String): Long? =
        dbHelper.readableDatabase.rawQuery("SELECT sid FROM source WHERE source_id = ?", arrayOf(sourceKey)).use {
            if (it.moveToFirst()) it.getLong(0) else null
        }

    /** The counts of the source's stored entries, or null before its first import. */
    fun cachedCatalog(sourceKey: String): M3uVodLoaded? =
        dbHelper.readableDatabase.rawQuery("SELECT movies, series FROM source WHERE source_id = ?", arrayOf(sourceKey)).use {
            if (it.moveToFirst()) M3uVodLoaded(it.getInt(0), it.getInt(1)) else null
        }

    /**
     * The stored episodes of one series of the source as a series' details hold them: its seasons
     * in number order, each with its episodes in number order, each playing from its own address.
     */
    fun seasons(sourceKey: String, seriesId: String): List<SeasonGroup> {
        val sid = findSourceId(sourceKey) ?: return emptyList()
        val bySeason = LinkedHashMap<Int, MutableList<EpisodeEntry>>()
        dbHelper.readableDatabase.rawQuery(
            "SELECT season, number, id, title, poster, url, ext FROM episode WHERE sid = ? AND series = ? ORDER BY season, number, ord",
            arrayOf(sid.toString(), seriesId),
        ).use {
            while (it.moveToNext()) {
                val episode = Episode(it.getString(2), it.getInt(0), it.getInt(1), it.getString(3), it.getString(6), it.getString(5))
                bySeason.getOrPut(it.getInt(0)) { ArrayList() } += EpisodeEntry(episode, null, it.getString(4), null)
            }
        }
        return bySeason.map { (number, episodes) -> SeasonGroup(number, null, episodes) }
    }

    /**
     * Reads the entry file (lines `S|M, 1|0, url, group, name, logo`) into the database in one
     * transaction, replacing the source's earlier rows, unless the stored hash is the same.
     */
    fun importFromFile(sourceKey: String, cache: PaintWrapper, hash: String, forceRefresh: Boolean) {
        val db = dbHelper.writableDatabase
        db.beginTransaction()
        try {
            val stored = db.rawQuery("SELECT sid, hash, movies, series FROM source WHERE source_id = ?", arrayOf(sourceKey)).use {
                if (it.moveToFirst()) Triple(it.getLong(0), it.getString(1), M3uVodLoaded(it.getInt(2), it.getInt(3))) else null
            }
            if (stored != null && stored.second == hash && !forceRefresh) {
                publishState(sourceKey, stored.third)
                return
            }
            if (stored != null) {
                for (table in listOf("category", "movie", "series", "episode")) {
                    db.delete(table, "sid = ?", arrayOf(stored.first.toString()))
                }
            }
            val sid = stored?.first ?: db.insertOrThrow("source", null, ContentValues().apply { put("source_id", sourceKey) })
            val categories = listOf(LinkedHashMap<String, Int>(), LinkedHashMap<String, Int>())
            val seriesIds = HashSet<String>()
            val episodeCounts = HashMap<String, Int>()
            var movies = 0
            var ord = 0
            (cache.payload as File).forEachLine { line ->
                val fields = line.split('\t')
                if (fields.size < 6) return@forEachLine
                val series = fields[0] == "S"
                val url = fields[2]
                val name = fields[4]
                val poster = fields[5].ifEmpty { null }
                val counts = categories[if (series) 1 else 0]
                val cat = counts.keys.indexOf(fields[3]).takeIf { it >= 0 } ?: counts.size
                counts[fields[3]] = (counts[fields[3]] ?: 0) + 1
                ord++
                if (!series) {
                    movies++
                    db.insertOrThrow("movie", null, ContentValues().apply {
                        put("sid", sid); put("cat", cat); put("ord", ord); put("id", MediaNameParser.extractItemId(url))
                        put("name", name); put("search", PlayerHelpersKt.normalizeWords(name)); put("poster", poster)
                        put("url", url); put("ext", MediaNameParser.extractExtension(url))
                    })
                    return@forEachLine
                }
                val parsed = MediaNameParser.parse(name, name)
                val seriesId = "s" + MediaNameParser.hashString(parsed.title.lowercase())
                if (seriesIds.add(seriesId)) {
                    db.insertOrThrow("series", null, ContentValues().apply {
                        put("sid", sid); put("cat", cat); put("ord", ord); put("id", seriesId); put("name", parsed.title)
                        put("search", PlayerHelpersKt.normalizeWords(parsed.title)); put("poster", poster)
                    })
                } else {
                    counts[fields[3]] = counts.getValue(fields[3]) - 1
                }
                val number = parsed.episode ?: ((episodeCounts[seriesId] ?: 0) + 1)
                episodeCounts[seriesId] = (episodeCounts[seriesId] ?: 0) + 1
                db.insertOrThrow("episode", null, ContentValues().apply {
                    put("sid", sid); put("series", seriesId); put("season", parsed.season); put("number", number); put("ord", ord)
                    put("id", MediaNameParser.extractItemId(url)); put("title", parsed.rest.ifEmpty { name }); put("poster", poster)
                    put("url", url); put("ext", MediaNameParser.extractExtension(url))
                })
            }
            categories.forEachIndexed { kind, counts ->
                counts.entries.forEachIndexed { index, (category, count) ->
                    db.insertOrThrow("category", null, ContentValues().apply {
                        put("sid", sid); put("kind", kind); put("ord", index); put("name", category); put("count", count)
                    })
                }
            }
            db.update("source", ContentValues().apply { put("hash", hash); put("movies", movies); put("series", seriesIds.size) },
                "sid = ?", arrayOf(sid.toString()))
            db.setTransactionSuccessful()
            publishState(sourceKey, M3uVodLoaded(movies, seriesIds.size))
        } finally {
            db.endTransaction()
        }
    }
}
