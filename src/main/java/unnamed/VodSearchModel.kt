/*
 * Holds the screen state for browsing movie or series entries of one category. It keeps a UiState
 * flow with the visible items, the selection and its details, and the recent and saved lists, plus
 * a separate SearchState flow for queries. Each distinct settings value runs recomputeVisible,
 * which reapplies hiddenKeys and pinnedKeys and then calls rebuildLists, so every list is filtered
 * by the same isHidden rule. Selection and search each own one cancellable job, and their results
 * are written back only if that selection or query is still current. Saved entries are stored as
 * JSON in preferences under a key built from the content type and category id.
 */
package unnamed

import android.database.SQLException
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

class VodSearchModel(
    val appContainer: PlayerRoute,
    val category: SessionHandle,
    @JvmField val contentType: ContentType,
    var hiddenKeys: HashSet<String>,
    var pinnedKeys: Set<String>,
) : ViewModel() {

    /**
     * Loads details for the current selection; each new selection cancels and replaces it.
     */
    var loadJob: Job? = null
    var searchJob: Job? = null

    val stateFlow = MutableStateFlow(
        VodUiState(true, false, emptyList(), emptyMap(), emptyList(), emptyList(), null, null, 0, 0)
    )

    val state: StateFlow<VodUiState> = stateFlow.asStateFlow()

    /**
     * Titles already passed to requestLoad, so a repeated call starts no second load unless
     * forced.
     */
    val requestedTitles: HashSet<String> = hashSetOf()

    val searchStateFlow = MutableStateFlow(SearchState("", null, "", false))

    @JvmField val searchState: StateFlow<SearchState> = searchStateFlow.asStateFlow()

    val cacheKey: String? =
        if (CatalogRepository.isLoading(category)) null
        else XtreamCatalogIndex.buildCacheKey(category, contentType)

    var items: List<CategoryInfo> = emptyList()
    var idByKey: Map<String, String> = emptyMap()

    /**
     * Starts eagerly with null, so the collector in init runs recomputeVisible once at start and
     * again for every distinct preferences value.
     */
    val settingsState = appContainer.preferences.state
        .map { it }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The state of the source's catalog index that the search runs on: loading with its progress,
     * ready, or failed; null for a source without an Xtream index.
     */
    @JvmField val indexState: StateFlow<LoadResult?> = appContainer.catalogRepository.catalogIndex.entries
        .map { entries -> cacheKey?.let { entries[it] } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            settingsState.collect { recomputeVisible() }
        }
        rebuildLists()
        // Refresh without force; it returns early while the category is loading or while a load
        // for its cache key is running.
        viewModelScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { VodSearchModelTask(this@VodSearchModel, it, 1).combine(this, it) }
        }
    }

    fun containsEntry(stream: StreamInfo): Boolean {
        return appContainer.userLists.savedList(contentType, category.id).any {
            it.id == stream.id
        }
    }

    fun findByTitle(stream: StreamInfo): SearchItem? {
        return appContainer.userLists.history(contentType, category.id).firstOrNull {
            it.stream.id == stream.id
        }
    }

    // Falls back to details carrying only the stream when loading fails.
    suspend fun resolveEntry(stream: StreamInfo): VodDetails? = try {
        appContainer.catalogRepository.loadDetails(category, contentType, stream)
    } catch (_: AppError) {
        VodDetails(stream)
    }

    /**
     * Any AppError yields null instead of a source.
     */
    suspend fun fetchSource(stream: StreamInfo): StreamSource? = try {
        appContainer.catalogRepository.resolveSource(category, stream)
    } catch (_: AppError) {
        null
    }

    fun setQuery(query: String) {
        // An unchanged query does nothing, so the running search keeps going.
        if (query == searchStateFlow.value.query) return
        searchStateFlow.update {
            it.copy(
                query = query
            )
        }
        // The previous search is cancelled before the state is cleared or a new search starts, so
        // at most one search job runs.
        searchJob?.cancel()
        if (query.isBlank()) {
            searchStateFlow.update { ss -> ss.copy(result = null, searchedQuery = "", loading = false) }
        } else {
            searchJob = viewModelScope.launch {
                runSearch(query)
            }
        }
    }

    /** Applies a query edit from the search screen's keys to the current query. */
    fun editQuery(edit: (String) -> String) {
        setQuery(edit(searchStateFlow.value.query))
    }

    fun requestLoad(title: String, force: Boolean) {
        // add runs even when force is true, and it returns true only the first time a title is
        // seen.
        if (requestedTitles.add(title) || force) {
            viewModelScope.launch {
                appContainer.catalogRepository.load(category, contentType, title)
            }
        }
    }

    fun scheduleRefresh(force: Boolean) {
        val store = appContainer.catalogRepository
        val handle = category
        val type = contentType
        if (CatalogRepository.isLoading(handle)) return

        // Precondition: the repository's index must be an XtreamCatalogIndex, otherwise this cast
        // throws.
        val index = store.catalogIndex as XtreamCatalogIndex
        val key = XtreamCatalogIndex.buildCacheKey(handle, type)
        // Skip when a load for this key is already running.
        if (index.entries.value[key] is CatalogLoading) return

        index.scope.launch {
            index.loadDataAsync(handle, type, force, key)
        }
    }

    fun selectItem(stream: StreamInfo) {
        // Reselecting the same id changes nothing and leaves any running load alone.
        if (stateFlow.value.selected?.id == stream.id) return

        val store = appContainer.catalogRepository
        val handle = category
        val type = contentType
        val cached = store.cachedDetails(handle, type, stream)

        // Cached details, or null, are shown at once together with the new selection.
        stateFlow.update {
            it.copy(
                selected = stream,
                details = cached
            )
        }

        // Cancelled even when cached details exist, so a load for an earlier selection cannot
        // finish afterwards.
        loadJob?.cancel()

        if (cached == null) {
            loadJob = viewModelScope.launch {
                val details = resolveEntry(stream)
                stateFlow.update {
                    // The result is dropped if another item was selected while it loaded.
                    if (it.selected?.id == stream.id) it.copy(details = details) else it
                }
            }
        }
    }

    // Adds the stream to the saved list or removes it; returns true when it was added.
    fun toggleSaved(stream: StreamInfo): Boolean {
        val store = appContainer.userLists
        val items = store.savedList(contentType, category.id)
        val added = items.none { it.id == stream.id }
        // An added stream goes to the front; a removal keeps the other entries in order.
        val list = if (added) listOf(stream) + items else items.filter { it.id != stream.id }
        val prefix = if (contentType == ContentType.MOVIE) "vod_list:" else "series_list:"
        val key = prefix + category.id
        // Only the first 200 entries are written, so adding to a full list of 200 drops the entry
        // that was added earliest.
        val json = AppJson.json.encodeToString(
            ListSerializer(StreamInfo.serializer()),
            list.take(200)
        )
        val prefs = store.prefs
        prefs.edit {
            putString(key, json)
        }
        // Refreshes the recent and saved lists in the state after the write.
        rebuildLists()
        return added
    }

    fun rebuildLists() {
        stateFlow.update { current ->
            val store = appContainer.userLists
            val handle = category
            val type = contentType
            // Newest updatedAt first, with hidden streams removed.
            val recent = store.history(type, handle.id)
                .sortedByDescending { it.updatedAt }
                .filter { !isHidden(it.stream) }
            val saved = store.savedList(type, handle.id)
                .filter { !isHidden(it) }
            current.copy(
                recent = recent,
                saved = saved
            )
        }
    }

    fun recomputeVisible() {
        // Example: items A, B and C with hiddenKeys {B} and pinnedKeys {B, C} give visible [A, C],
        // count 1 and pinned 1, because a pinned item that is hidden is not counted.
        stateFlow.update { current ->
            val visible = items.filter { it.id !in hiddenKeys }
            val count = items.count { it.id in hiddenKeys }
            val pinned = items.count {
                it.id in pinnedKeys && it.id !in hiddenKeys
            }
            val currentSelected = current.selected
            // A selection that has become hidden is cleared together with its details.
            val selected = currentSelected?.takeIf { !isHidden(it) }
            val details = if (currentSelected != null &&
                isHidden(currentSelected)
            ) {
                null
            } else {
                current.details
            }
            current.copy(
                visible = visible,
                count = count,
                pinned = pinned,
                selected = selected,
                details = details
            )
        }
        // The recent and saved lists use the same hidden rule, so they are rebuilt as well.
        rebuildLists()
    }

    fun isHidden(stream: StreamInfo): Boolean {
        // A stream with no categoryKey, or with a key that has no entry in idByKey, counts as
        // visible.
        val key = stream.categoryKey ?: return false
        val itemId = idByKey[key] ?: return false
        return itemId in hiddenKeys
    }

    suspend fun runSearch(query: String) {
        searchStateFlow.update { it.copy(loading = true) }
        val result = try {
            // The fetch runs on the IO dispatcher; only SQLException is caught, and it gives an
            // empty, non-truncated result.
            withContext(Dispatchers.IO) {
                appContainer.catalogRepository.fetch(category, contentType, query)
            }
        } catch (e: SQLException) {
            Log.w("VodSearch", "Arama ba\u015far\u0131s\u0131z", e)
            SearchResult(emptyList(), false)
        }
        // A null result stays null; otherwise hidden items are removed and the truncated flag is
        // kept.
        val filtered = result?.let {
            SearchResult(
                it.items.filter { item -> !isHidden(item) },
                it.truncated
            )
        }
        searchStateFlow.update { current ->
            if (current.query == query) {
                current.copy(
                    result = filtered,
                    searchedQuery = query,
                    loading = false
                )
            } else {
                current
            }
        }
    }
}
