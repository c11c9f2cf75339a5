/*
 * The names the first commit's VOD import bodies (PlaylistImportContinuation.kt) use for classes
 * the app holds under other names: the catalog request, the ready catalog's stamp and the M3U VOD
 * store; and loadDataAsync, the catalog index's load that VodSearchModel.scheduleRefresh starts,
 * which is importXtream.
 */
package unnamed

typealias ContentRequest = CatalogRequest

typealias CatalogReady = CatalogStamp

typealias M3uVodStore = StreamIndex

/** Loads the catalog of one source and kind, publishing its state under key (importXtream). */
suspend fun XtreamCatalogIndex.loadDataAsync(request: CatalogRequest, type: ContentType, force: Boolean, key: String) =
    importXtream(request, type, key, force)

typealias PlaylistStorage = StreamIndex
typealias CatalogRepository = PlaybackSource

typealias SearchItem = DispatchTaskItem
