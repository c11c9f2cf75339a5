/*
 * Imports M3U and Xtream catalogs, allowing one import at a time per store or index. A failed M3U
 * import keeps the earlier loaded state only if a cached catalog exists, and otherwise publishes
 * M3uVodFailed. The temporary payload file is deleted on every path. An Xtream import reuses a
 * fresh cache when it can; otherwise it publishes a loading state, downloads, and on failure
 * publishes a failed state.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

internal suspend fun M3uVodStore.importM3u(itemKey: String, cache: PaintWrapper, url: String, forceRefresh: Boolean) {
    val mutex = importLock as Mutex
    // The outer finally releases the lock even if the file delete throws.
    mutex.lock()
    try {
        try {
            importFromFile(itemKey, cache, url, forceRefresh)
        } catch (exception: Exception) {
            Log.w("M3uVodStore", "M3U film/dizi içe aktarılamadı", exception)
            // Anything other than an M3uVodLoaded state becomes null here.
            val existing = states.value[itemKey].let { it as? M3uVodLoaded ?: (null as? M3uVodLoaded) }
            val fallback = if (cachedCatalog(itemKey) != null) existing else null
            publishState(itemKey, fallback ?: M3uVodFailed)
        } finally {
            (cache.payload as File).delete()
        }
    } finally {
        mutex.unlock()
    }
}

internal suspend fun XtreamCatalogIndex.importXtream(
    request: ContentRequest,
    persistence: ContentType,
    url: String,
    forceRefresh: Boolean
) {
    indexLock.withLock {
        val cached = loadCachedIndex(request, persistence)
        val serverTotal = request.serverStamp
        val publishedCatalogs = catalogStates

        // Aynı sunucudan alınmış ve bir günden yeni önbellek varsa onu kullan.
        if (cached != null && cached.serverStamp == serverTotal &&
            System.currentTimeMillis() - cached.savedAt < 24 * 60 * 60 * 1000L && !forceRefresh
        ) {
            // The cache is used only if it has the same server stamp, is under 24 h old and no
            // refresh was forced; e.g. same stamp saved 23 h ago is reused, 25 h ago triggers a
            // download.
            publishedCatalogs.update {
                it + (url to CatalogReady(cached.count, cached.savedAt))
            }
            return
        }

        // The old count is shown during loading or failure only if it came from the same server.
        val fallbackDetail = cached?.takeIf { it.serverStamp == serverTotal }?.count
        publishedCatalogs.update {
            it + (url to CatalogLoading(0, fallbackDetail))
        }

        try {
            downloadIndex(request, persistence, url, fallbackDetail)
        } catch (exception: Exception) {
            Log.w("XtreamIndex", "Xtream dizini indirilemedi", exception)
            publishedCatalogs.update {
                // The reason (the error kind) is filled in only for ApiException and is null for any other failure.
                it + (url to FailedResult((exception as? ApiException)?.kind, fallbackDetail))
            }
        }
    }
}
