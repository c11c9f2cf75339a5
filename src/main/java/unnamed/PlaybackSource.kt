/*
 * The video-on-demand catalogs of the account's sources (the container's catalogRepository). A
 * search runs VodSearchCoroutine (variant 0) over the M3U VOD store (streamIndex) for an M3U source
 * or over the Xtream catalog index (built by XtreamCatalogIndex from get_vod_streams / get_series)
 * for an Xtream source. It lists a
 * category's entries from it, loads an entry's details through ContentInfoLoader (get_vod_info /
 * get_series_info, kept once loaded) and builds the address a movie plays from. An M3U source (no Xtream account) has no
 * index here: its entries carry their own address.
 */
package unnamed

import android.database.Cursor
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PlaybackSource(private val api: XtreamApi, @JvmField val catalogIndex: XtreamCatalogIndex, @JvmField val streamIndex: StreamIndex) {
    private val details = ConcurrentHashMap<String, VodDetails>()
    private val categoryEntries = MutableStateFlow<Map<String, List<StreamInfo>>>(emptyMap())

    /** The entries of each category loaded by load, under "<catalog key>/<category>". */
    val entries: StateFlow<Map<String, List<StreamInfo>>> = categoryEntries.asStateFlow()

    fun cachedDetails(handle: SessionHandle, type: ContentType, stream: StreamInfo): VodDetails? =
        details[detailsKey(handle, type, stream)]

    /**
     * A movie's details (ContentInfoLoader mode 0, get_vod_info) or a series' details with its
     * seasons and episodes (mode 1, get_series_info, a SeriesDetails). Throws ApiException when the
     * server cannot be reached or refuses. An M3U source's movie is its entry alone; its series'
     * seasons and episodes come from the stream index.
     */
    suspend fun loadDetails(handle: SessionHandle, type: ContentType, stream: StreamInfo): VodDetails {
        if (handle.account == null && type == ContentType.MOVIE) return VodDetails(stream)
        val mode: Byte = if (type == ContentType.MOVIE) 0 else 1
        val loaded = withContext(Dispatchers.IO) {
            if (handle.account == null) SeriesDetails(VodDetails(stream), streamIndex.seasons(handle.sourceId, stream.id))
            else ContentInfoLoader(XtreamProvider(api), handle, stream, mode).compute() as VodDetails
        }
        details[detailsKey(handle, type, stream)] = loaded
        return loaded
    }

    /** The entry's own address, or the Xtream movie address built from the account. */
    fun resolveSource(handle: SessionHandle, stream: StreamInfo): StreamSource {
        stream.directUrl?.let { return StreamSource(it, stream.extension) }
        val account = handle.account ?: throw ApiException(ErrorKind.INVALID, reason = "no address for ${stream.id}")
        val extension = stream.extension ?: "mp4"
        return StreamSource(XtreamApi.buildStreamUrl(account, "movie", stream.id, extension), extension)
    }

    /** Lists the entries of one category (by its id) from the index or the stream index into entries. */
    suspend fun load(handle: SessionHandle, type: ContentType, category: String) {
        if (usesStreamIndex(handle)) {
            // An M3U source's entries of the category come from the stream index (VodSearchCoroutine variant 1).
            @Suppress("UNCHECKED_CAST")
            val listed = withContext(
                Dispatchers.IO, VodSearchCoroutine(this, handle, type, category, null, 1) as suspend CoroutineScope.() -> List<StreamInfo>,
            )
            categoryEntries.update { it + (XtreamCatalogIndex.buildCacheKey(handle, type) + "/" + category to listed) }
            return
        }
        val cid = readyCatalog(handle, type) ?: return
        val items = withContext(Dispatchers.IO) {
            database().rawQuery(
                "SELECT id, name, poster, rating, added, cat, ext FROM item WHERE cid = ? AND cat = ? ORDER BY added DESC",
                arrayOf(cid.toString(), category),
            ).use { cursor -> readItems(cursor) }
        }
        val key = XtreamCatalogIndex.buildCacheKey(handle, type) + "/" + category
        categoryEntries.update { it + (key to items) }
    }

    /**
     * Searches names for every word of query (VodSearchCoroutine variant 0): at most 200 hits.
     * Null when an Xtream source has no index of its current version yet.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(handle: SessionHandle, type: ContentType, query: String): SearchResult? =
        withContext(Dispatchers.IO, VodSearchCoroutine(this@PlaybackSource, handle, type, query, null, 0) as suspend CoroutineScope.() -> SearchResult?)

    /**
     * The categories of the source's movies or series: an Xtream source's through DispatchTask's
     * default case (get_vod_categories / get_series_categories), an M3U source's from the stream
     * index, where a category's id is its place among the source's categories of that kind.
     */
    suspend fun categories(handle: SessionHandle, type: ContentType): List<CategoryInfo> = withContext(Dispatchers.IO) {
        if (!usesStreamIndex(handle)) {
            @Suppress("UNCHECKED_CAST")
            return@withContext DispatchTask(type, XtreamProvider(api), handle, 23.toByte()).run() as List<CategoryInfo>
        }
        val sid = streamIndex.findSourceId(handle.sourceId) ?: return@withContext emptyList()
        streamIndex.dbHelper.readableDatabase.rawQuery(
            "SELECT ord, name FROM category WHERE sid = ? AND kind = ? ORDER BY ord", arrayOf(sid.toString(), type.ordinal.toString()),
        ).use { cursor ->
            val list = ArrayList<CategoryInfo>()
            while (cursor.moveToNext()) list += Category(cursor.getInt(0).toString(), cursor.getString(1))
            list
        }
    }

    /** The id of the stored catalog built for the source's current version, or null. */
    private fun readyCatalog(handle: SessionHandle, type: ContentType): Long? {
        if (isLoading(handle)) return null
        val row = catalogIndex.queryCatalog(handle, type) ?: return null
        return row.cid.takeIf { row.version == handle.version && row.builtAt > 0 }
    }

    private fun database() = (catalogIndex.database as CacheDatabaseHelper).readableDatabase

    private fun readItems(cursor: Cursor): List<StreamInfo> {
        val items = ArrayList<StreamInfo>()
        while (cursor.moveToNext()) {
            items += StreamInfo(
                cursor.getString(0), cursor.getString(1), cursor.getString(2),
                if (cursor.isNull(3)) null else cursor.getDouble(3), cursor.getLong(4), cursor.getString(5),
                cursor.getString(6).takeIf { it.isNotEmpty() },
            )
        }
        return items
    }

    private fun detailsKey(handle: SessionHandle, type: ContentType, stream: StreamInfo) =
        "${type.name}:${handle.id}:${stream.id}"

    companion object {
        /** True for a source without an Xtream account (M3U): its entries are in the stream index. */
        @JvmStatic
        fun usesStreamIndex(request: CatalogRequest): Boolean = request.account == null

        /** True for a source without an Xtream account: it has no Xtream catalog index. */
        @JvmStatic
        fun isLoading(handle: SessionHandle): Boolean = usesStreamIndex(handle)
    }
}
