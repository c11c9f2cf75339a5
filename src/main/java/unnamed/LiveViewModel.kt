/*
 * Drives the live TV screen: it loads sources and playlists, filters and searches channels,
 * manages favourites, parental locks and group settings, and plays live or catch-up streams
 * through one ExoPlayer. All screen state sits in one immutable LiveUiState held by a StateFlow,
 * and every change is a copy made through update. Slow work such as regrouping, searching and API
 * calls runs in viewModelScope coroutines, and each kind keeps its own Job so a newer request can
 * cancel an older one. ChannelIndex and loadedPlaylist are checked by reference against the shown
 * playlist, so results built for a replaced playlist are never applied. One-shot messages go out
 * on a separate SharedFlow.
 */
package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.voliver.lunetplayer.direct.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.regex.Pattern

/**
 * Depends on the container for preferences, API client, caches, EPG and HTTP client, and on the
 * route object only to report that the service is unavailable.
 */
class LiveViewModel(
    application: Application,
    @JvmField val container: Repositories,
    private val sessionManager: PlayerRoute,
) : ViewModel() {

    private val app = application

    /**
     * Initial state starts with sources loading and nothing selected; only video fit and per-group
     * unlock come from saved preferences, and an unknown stored fit name falls back to FIT.
     */
    @JvmField val _uiState = MutableStateFlow(
        LiveUiState(
            loadingSources = true,
            sourcesError = false,
            offline = false,
            sources = emptyList(),
            tvUuid = null,
            tvName = null,
            accountPlaylistCount = null,
            checkingSources = false,
            source = null,
            loadingPlaylist = false,
            playlistError = null,
            playlist = null,
            filter = ChannelFilter.All,
            channels = emptyList(),
            favorites = FavoriteLists(),
            favoriteChannels = emptyMap(),
            favoriteKeys = emptySet(),
            recent = emptyList(),
            searchQuery = "",
            playing = null,
            playerError = null,
            archive = null,
            programmeHits = emptyList(),
            programmeSearch = SearchStatus.IDLE,
            fit = VideoFit.entries.find { it.name == container.prefs.getString("video_fit", null) } ?: VideoFit.FIT,
            parental = ParentalSettings(),
            unlocked = false,
            unlockedGroups = emptySet(),
            perGroupUnlock = container.prefs.getBoolean("parental_per_group", false),
            groupSettings = GroupSettings(),
            groupChannels = emptyMap(),
            pendingProgramme = null,
            openPlayer = false,
        )
    )
    val uiState: StateFlow<LiveUiState> = _uiState

    /**
     * The player is created with the view model and released in onCleared, so it must not be used
     * after the view model is cleared.
     */
    val player: ExoPlayer = ExoPlayer.Builder(app).build().apply {
        addListener(PlaybackListener(this@LiveViewModel))
    }

    private val messageQueue = MessageQueue()
    /**
     * With no replay, a message emitted while nothing collects is lost; up to four wait for a slow
     * collector, and once the buffer is full tryEmit fails and the message is dropped.
     */
    private val _messageFlow = MutableSharedFlow<UiMessage>(extraBufferCapacity = 4)
    val messageFlow: SharedFlow<UiMessage> = _messageFlow.asSharedFlow()

    private val favoritesStore = PreferenceListStore(container.prefs)
    private val ticker = ClockTicker(viewModelScope)
    /**
     * Collects the keys of saved programmes removed through removeFavorite, for the lifetime of
     * this view model.
     */
    val dismissedIds = HashSet<String>()

    private var loadJob: Job? = null
    @JvmField var lastKey: String? = null
    @JvmField var manualSelection = false
    @JvmField var fallbackPending = false
    @JvmField var channelWatchJob: Job? = null
    private var playbackJob: Job? = null
    @JvmField var sourceTag: String? = null
    private var infoJob: Job? = null
    private var queryJob: Job? = null
    private var programmeSearchJob: Job? = null
    private var refreshJob: Job? = null
    private var favoritesJob: Job? = null
    private var parentalPin: String? = null
    /**
     * Time in milliseconds of the last EPG refresh, used to throttle refreshEpgSchedule.
     */
    private var lastRefreshTime = 0L
    /**
     * Search and lookup index; it is only used when its playlist is the very object shown in the
     * UI state.
     */
    var channelIndex: ChannelIndex? = null
    /**
     * The playlist last loaded for the current source; it is cleared on a source switch so old
     * data is not regrouped for the new source.
     */
    private var loadedPlaylist: Playlist? = null
    /** The container, context and raw playlist under the names LoadChannelsSuspend and searchChannelsSuspend use. */
    val repositories: Repositories get() = container
    val appContext: Application get() = app
    var cachedContent: Playlist?
        get() = loadedPlaylist
        set(value) {
            loadedPlaylist = value
        }

    /**
     * The three startup jobs run at the same time in viewModelScope, so no order of completion
     * between them can be assumed.
     */
    init {
        launchSync()
        viewModelScope.launch { loadParentalLock() }
        viewModelScope.launch { checkConnection() }
    }

    /** The same flow as _uiState, under the name the first commit's timed jobs and actions read. */
    @JvmField val stateFlow: MutableStateFlow<LiveUiState> = _uiState

    /** The playback position, as the position ticker (CacheCleanupJob mode 0) publishes it every 500 ms. */
    @JvmField val playbackPosition = MutableStateFlow(0L)

    /** Runs the position ticker; SwitchingSuspendLambda kinds 14 to 18 start, stop and restart it. */
    @JvmField val playbackTimers = PlaybackTimers(this)

    /** The sleep timer; when it runs out, playback stops. */
    @JvmField val countdown = Countdown(viewModelScope) { stopChannel() }

    /** The saved programmes, as the reminder check (CacheCleanupJob mode 1) reads them. */
    val reminders: PreferenceListStore get() = favoritesStore

    init {
        playbackTimers.start()
    }

    /**
     * The channel auto-reload (RefreshTimerJob variant 1): every 8 seconds the sources are asked
     * for again when no channel is listed and nothing loads, and at least every 900 seconds.
     */
    private suspend fun checkConnection() = coroutineScope {
        suspendCoroutineUninterceptedOrReturn<Any?> { RefreshTimerJob(this@LiveViewModel, it).g(this, it) }
    }

    fun launchSync(showLoading: Boolean = false, force: Boolean = false): Job =
        viewModelScope.launch { syncSources(showLoading, force) }

    /** The device's session: invalidate (SetGroupHiddenTask's on a 401 or 403) clears the credentials, and the root goes back to pairing. */
    val session: AuthTokenStore get() = sessionManager.store

    /**
     * Applies the server's group settings first, then, if this source's playlist is loaded,
     * uploads the local group order when its hash differs and the list is not empty. Channel order
     * is uploaded the same way only when channelOrderSync is on. Snapshots are computed off the
     * main thread. API errors are logged and network errors are dropped, so a failure leaves the
     * settings as far as they got.
     */
    suspend fun syncGroupSettings(source: SourceInfo) {
        try {
            var settings = container.api.getSourceLayout(source.id)
            applyGroupSettings(source, settings)
            val playlist = loadedPlaylist?.takeIf { it.sourceId == source.id } ?: return
            val (groups, groupsHash) = withContext(Dispatchers.Default) { playlist.groupSnapshot() }
            if (groupsHash != settings.groupsHash && groups.isNotEmpty()) {
                // The saved result is cached but not applied to the UI state here.
                settings = container.api.setGroupLayout(source.id, groupsHash, groups)
                container.groupSettingsCache.put(source.id, settings)
            }
            if (!settings.channelOrderSync) return
            val (channels, channelsHash) = withContext(Dispatchers.Default) { playlist.channelSnapshot() }
            if (channelsHash == settings.channelsHash || channels.isEmpty()) return
            container.groupSettingsCache.put(source.id, container.api.setChannelLayout(source.id, channelsHash, channels))
        } catch (e: ApiException) {
            Log.w("LiveViewModel", "Grup d\u00fczeni al\u0131namad\u0131", e)
        } catch (e: IOException) {
            // Network errors are ignored here.
        }
    }

    /**
     * The result is always cached, but it is shown only if the user has not switched to another
     * source during the request.
     */
    suspend fun fetchParentalSettings(source: SourceInfo) {
        try {
            val parental = container.api.getParentalSettings(source.id)
            container.parentalCache.put(source.id, parental)
            if (_uiState.value.source?.id == source.id) {
                setGroupState(parental)
            }
        } catch (e: ApiException) {
            Log.w("LiveViewModel", "Ebeveyn kilidi al\u0131namad\u0131", e)
        } catch (e: IOException) {
            // Network errors are ignored here.
        }
    }

    /**
     * Does nothing unless something is unlocked. The PIN and unlocked groups are cleared first, so
     * the hidden-group set is recomputed before the filter and playing channel are checked against
     * it.
     */
    fun relock() {
        if (_uiState.value.unlocked || _uiState.value.unlockedGroups.isNotEmpty()) {
            parentalPin = null
            _uiState.update { it.copy(unlockedGroups = emptySet()) }
            setGroupState(_uiState.value.parental, false)
            val group = _uiState.value.filter as? ChannelFilter.Group
            // A group filter that has just become hidden falls back to all channels.
            if (group != null && group.name in _uiState.value.hiddenGroups) {
                setFilter(ChannelFilter.All)
            }
            val playing = _uiState.value.playing
            // A channel that is now locked stops playing at once.
            if (playing != null && _uiState.value.isLocked(playing)) {
                stopChannel()
            }
        }
    }

    /**
     * Zaps to the channel whose number the remote's digits typed: the first of the playlist with
     * that number outside the hidden groups and not locked. Returns false when there is none.
     */
    fun selectChannelNumber(number: Int): Boolean {
        val state = _uiState.value
        val channel = state.playlist?.channels?.firstOrNull {
            it.number == number && it.group !in state.hiddenGroups && !state.isLocked(it)
        } ?: return false
        selectChannel(channel)
        return true
    }

    fun checkEpgUrls(epgUrl: String) {
        val urls = epgUrl.split(',').map { it.trim() }
        val net = urls.filter { it.startsWith("http://") || it.startsWith("https://") }
        val visible = net.filter { !CREDENTIAL_PATTERN.containsMatchIn(it) }
        val fresh = visible.filter { !container.prefs.getBoolean("epg_reported:${it.hashCode()}", false) }
        val cap = fresh.take(5)
        if (cap.isEmpty()) return
        viewModelScope.launch { reportEpg(cap) }
    }

    /**
     * Search filters go through setSearchQuery so the stored query and search jobs stay in step;
     * any other filter cancels a running query.
     */
    fun setFilter(filter: ChannelFilter) {
        if (filter is ChannelFilter.Search) {
            setSearchQuery(filter.query)
            return
        }
        queryJob?.cancel()
        applyFilterState(filter)
    }

    /**
     * Selecting the current source again does nothing. The new source is saved as last_source,
     * per-source state is reset, and parental and group settings are taken from the caches until
     * the server answers.
     */
    fun selectSource(source: SourceInfo) {
        val id = source.id
        if (id == _uiState.value.source?.id) return
        container.prefs.edit().putString("last_source", id).apply()
        _uiState.update {
            it.copy(
                source = source,
                playlist = null,
                filter = ChannelFilter.All,
                channels = emptyList(),
                favorites = FavoriteLists(),
                favoriteChannels = emptyMap(),
                favoriteKeys = emptySet(),
                searchQuery = "",
                parental = container.parentalCache.get(id) ?: ParentalSettings(),
                groupSettings = container.groupSettingsCache.get(id) ?: GroupSettings(),
                groupChannels = emptyMap(),
            )
        }
        loadedPlaylist = null
        loadPlaylist(source)
    }

    fun updateParentalPin(currentPin: String, newPin: String, enabled: Boolean) {
        val source = _uiState.value.source ?: return
        viewModelScope.launch { changeParentalPin(source, currentPin, newPin, enabled) }
    }

    fun setFit(fit: VideoFit) {
        container.prefs.edit().putString("video_fit", fit.name).apply()
        _uiState.update { it.copy(fit = fit) }
    }

    /** Locks the group when the parental lock does not lock it yet, else unlocks it. */
    fun toggleGroupLock(group: String) {
        setGroupLocked(group, group !in _uiState.value.parental.locks)
    }

    /** Whether a PIN unlocks one group at a time instead of all of them; kept in parental_per_group. */
    fun setPerGroupUnlock(enabled: Boolean) {
        container.prefs.edit().putBoolean("parental_per_group", enabled).apply()
        _uiState.update { it.copy(perGroupUnlock = enabled) }
    }

    /** The app's updater, which the settings panel checks with. */
    @JvmField val settings = LiveSettings((app as com.voliver.iptv.IptvApp).updater)

    /** Unlocks the parental lock when the TV service accepts the PIN, which is kept for later saves. */
    suspend fun unlockParental(pin: String): LoginResult {
        val result = verifyLogin { container.api.verifyParentalPin(pin) }
        if (result == LoginResult.OK) {
            parentalPin = pin
            setGroupState(_uiState.value.parental, true)
        }
        return result
    }

    /** Whether the PIN is the one last accepted; it unlocks the parental lock at once. */
    fun checkParentalPin(pin: String): Boolean {
        if (parentalPin == null || pin != parentalPin) return false
        setGroupState(_uiState.value.parental, true)
        return true
    }

    fun setGroupLocked(group: String, locked: Boolean) {
        val source = _uiState.value.source ?: return
        viewModelScope.launch { saveGroupLock(source, group, locked) }
    }

    fun setChannelLocked(channelId: String, locked: Boolean) {
        val source = _uiState.value.source ?: return
        viewModelScope.launch { saveChannelLock(source, channelId, locked) }
    }

    /** Hides or shows a channel of its group through SetGroupHiddenTask kind 0 (layout/channel-hidden). */
    fun setChannelHidden(channel: ChannelInfo, hidden: Boolean) {
        val source = _uiState.value.source ?: return
        viewModelScope.launch { SetGroupHiddenTask(this@LiveViewModel, source, channel.name, channel.group, hidden).invoke() }
    }

    /** The PIN last accepted or set, kept for later saves; SetGroupHiddenTask sets it for a new PIN. */
    var pin: String?
        get() = parentalPin
        set(value) {
            parentalPin = value
        }

    /** Shows new parental settings, unlocked or not (a new PIN's settings are shown unlocked). */
    fun updateParental(parental: ParentalSettings, unlocked: Boolean) = setGroupState(parental, unlocked)

    /**
     * The query is stored before any job starts, so later reapplied filters read it. A blank query
     * clears programme hits and shows an empty search result without calling the server.
     */
    fun setSearchQuery(query: String) {
        _uiState.update { it.copy(searchQuery = query) }
        val index = channelIndex
        if (index != null) {
            // The index's search cache is cleared on a background dispatcher because the query
            // changed.
            viewModelScope.launch(Dispatchers.Default) { clearSearchCache(index) }
        }
        queryJob?.cancel()
        programmeSearchJob?.cancel()
        if (query.isBlank()) {
            _uiState.update { it.copy(programmeHits = emptyList(), programmeSearch = SearchStatus.IDLE) }
            applyFilterState(ChannelFilter.Search(""))
            return
        }
        queryJob = viewModelScope.launch { requestSearch(query) }
    }

    /**
     * Favourite channels can only be resolved against an index for the shown playlist; without one
     * only the lists are stored. A newer call cancels the previous resolve, so the latest lists
     * win.
     */
    private fun setFavorites(favorites: FavoriteLists) {
        val index = channelIndex?.takeIf { it.playlist === _uiState.value.playlist }
            // An index built for an equal playlist that the state flow did not take follows the one it holds.
            ?: channelIndex?.takeIf { it.playlist == _uiState.value.playlist }?.let { ChannelIndex(_uiState.value.playlist!!).also { rebuilt -> channelIndex = rebuilt } }
        if (index == null) {
            _uiState.update { it.copy(favorites = favorites) }
            return
        }
        favoritesJob?.cancel()
        favoritesJob = viewModelScope.launch { applyFavorites(favorites, index) }
    }

    /**
     * Settings are always cached for the source, but only change the UI when that source is
     * current. Regrouping is skipped when order, hidden, renamed and merged groups are all
     * unchanged and a playlist is already shown.
     */
    suspend fun applyGroupSettings(source: SourceInfo, settings: GroupSettings) {
        val sourceId = source.id
        container.groupSettingsCache.put(sourceId, settings)
        if (_uiState.value.source?.id != sourceId) return
        val previous = _uiState.value.groupSettings
        _uiState.update { it.copy(groupSettings = settings) }
        val playlist = loadedPlaylist?.takeIf { it.sourceId == sourceId } ?: return
        if (previous.groupOrder == settings.groupOrder &&
            previous.hiddenGroups == settings.hiddenGroups &&
            previous.renamedGroups == settings.renamedGroups &&
            previous.mergedGroups == settings.mergedGroups &&
            _uiState.value.playlist != null
        ) {
            return
        }
        val started = System.nanoTime()
        val playingId = _uiState.value.playing?.id
        // Regrouping runs off the main thread and also returns the regrouped copy of the playing
        // channel, found by its id.
        val (grouped, refreshed) = withContext(Dispatchers.Default) { playlist.regroup(settings, playingId) }
        Log.d(
            "LiveViewModel",
            "Grup d\u00fczeni: ${grouped.groups.size} grup, ${(System.nanoTime() - started) / 1000000L} ms"
        )
        // Applies the result only if no other playlist was loaded while regrouping ran.
        if (loadedPlaylist === playlist) {
            _uiState.update { state ->
                val current = state.playing
                // Keep the regrouped copy of the playing channel when it is still the same one.
                val playing = if (current != null) {
                    if (refreshed != null && refreshed.id == current.id) refreshed else current
                } else {
                    null
                }
                state.copy(playlist = grouped, playing = playing)
            }
            // The state flow keeps its playlist when the regrouped one equals it, so the index is built
            // for the playlist the state holds.
            channelIndex = ChannelIndex(_uiState.value.playlist ?: grouped)
            var filter = _uiState.value.filter
            if (filter is ChannelFilter.Group) {
                // A group filter whose group no longer exists after regrouping falls back to all
                // channels, and a search is rebuilt from the stored query.
                filter = if (grouped.groups.contains(filter.name)) filter else ChannelFilter.All
            } else if (filter is ChannelFilter.Search) {
                filter = ChannelFilter.Search(_uiState.value.searchQuery)
            }
            applyFilterState(filter)
            // Favourites are resolved again because the channel objects were replaced.
            setFavorites(_uiState.value.favorites)
        }
    }

    /**
     * Returns the programme playing at the given time only if the channel has an archive, the
     * programme started before and ends after that time, and it started within the archive window.
     * With days = 3, a programme that started more than 3 × 86,400,000 ms earlier is rejected.
     */
    fun archiveProgrammeAt(channel: ChannelInfo, time: Long): Programme? {
        val source = _uiState.value.source ?: return null
        val archive = container.cache.getCachedOffset(channel) ?: return null
        // Only programmes in the one-minute window starting at the time are requested.
        val programmes = container.epg.programmes(source.id, channel, time, time + 60000L)
        if (programmes != null) {
            val programme = programmeWindow(time, programmes).current
            if (programme != null) {
                val start = programme.start
                if (start < time && programme.end > time && start >= time - archive.days * 86400000L) {
                    return programme
                }
            }
        }
        return null
    }

    /**
     * Moves through the visible list and wraps at both ends: with 5 channels at index 0 and delta
     * -1, ((0 - 1) % 5 + 5) % 5 = 4. If the playing channel is not in the list, the first one is
     * picked.
     */
    fun cycleChannel(delta: Int) {
        val list = _uiState.value.channels
        if (list.isEmpty()) return
        val index = list.indexOfFirst { it.uid == _uiState.value.playing?.uid }
        val target = if (index >= 0) {
            ((index + delta) % list.size + list.size) % list.size
        } else 0
        selectChannel(list[target])
    }

    /**
     * Pending stream lookups are cancelled before the player stops, so a late result cannot start
     * playback again.
     */
    fun stopChannel() {
        playbackJob?.cancel()
        player.stop()
        _uiState.update { it.copy(playing = null, playerError = null, archive = null) }
    }

    /**
     * Finds the target list: a matching id, or the first list when no id is given. With no such
     * list, a new list with the default title is created holding the channel. Whether it is a
     * removal depends on the channel's uid being in the resolved favourites for that list.
     */
    fun toggleFavorite(listId: String?, channel: ChannelInfo) {
        val name = channel.name
        val source = _uiState.value.source ?: return
        val favorites = _uiState.value.favorites
        val lists = favorites.lists
        var list = lists.find { it.id == listId }
        if (list == null) {
            val first = lists.firstOrNull()
            list = if (listId != null) null else first
        }
        if (list == null) {
            val title = app.getString(R.string.favorites)
            createFavoriteList(title, channel)
            return
        }
        val listName = list.name
        val id = list.id
        val entries = list.entries
        val current = _uiState.value.favoriteChannels[listName] ?: emptyList()
        val removed = current.any { it.uid == channel.uid }
        val entry = channel.toFavoriteEntry()
        // A stored entry is matched by key first and then by name, so entries saved under another
        // key still match.
        var existing = entries.find { it.key == entry.key }
        if (existing == null) {
            existing = entries.find { it.name == name }
        }
        // Lists hold at most 500 entries; the limit applies only when adding.
        if (!removed && entries.size >= 500) {
            showMessage(R.string.favorite_full, listName)
            return
        }
        val target = existing ?: entry
        val updated = lists.map { item ->
            if (item.id == id) {
                if (removed) {
                    // Removes every entry whose key or name matches the target.
                    item.copy(entries = item.entries.filter { it.key != target.key && it.name != target.name })
                } else {
                    item.copy(entries = item.entries + target)
                }
            } else {
                item
            }
        }
        // The change is shown at once with the old revision, and the pre-change snapshot is passed
        // to the commit job.
        setFavorites(FavoriteLists(favorites.revision, updated))
        showMessage(if (removed) R.string.favorite_removed else R.string.favorite_added, listName, name)
        viewModelScope.launch { commitFavoriteChange(source, favorites, removed, existing, list, entry) }
    }

    /**
     * Toggles by key: an existing item is removed, and a new one is added and the list sorted by
     * start time.
     */
    fun toggleSavedProgramme(channel: ChannelInfo, programme: Programme) {
        val source = _uiState.value.source ?: return
        val item = SavedProgramme(
            source.id, channel.id, channel.name, channel.uid, programme.title, programme.start, programme.end
        )
        val store = favoritesStore
        val saved = store.items.value.any { it.key() == item.key() }
        val updated = if (saved) {
            store.items.value.filter { it.key() != item.key() }
        } else {
            (store.items.value + item).sortedWith(compareBy { it.start }).toList()
        }
        store.save(updated)
    }

    /**
     * The saved item is removed first in every case. The channel opens only if it belongs to the
     * current source, is found by id in an index for the shown playlist, and is not locked; the
     * result says whether the player was opened.
     */
    fun openSavedProgramme(item: SavedProgramme): Boolean {
        removeFavorite(item)
        if (item.sourceId == _uiState.value.source?.id) {
            val index = channelIndex?.takeIf { it.playlist === _uiState.value.playlist }
            if (index != null) {
                val channel = index.byId[item.channelId]
                if (channel != null && !_uiState.value.isLocked(channel)) {
                    selectChannel(channel, false, false)
                    _uiState.update { it.copy(openPlayer = true) }
                    return true
                }
            }
        }
        return false
    }

    /**
     * The new locks are shown at once and restored to the previous settings if the save fails,
     * with an error or offline message. On success the server's answer is cached and shown only if
     * the source is still current. Returns whether the save worked.
     */
    suspend fun saveParentalLocks(source: SourceInfo, locks: ArrayList<String>): Boolean {
        val previous = _uiState.value.parental
        setGroupState(previous.copy(locks = locks))
        try {
            val saved = container.api.setParentalLockedGroups(source.id, parentalPin, locks)
            container.parentalCache.put(source.id, saved)
            if (_uiState.value.source?.id == source.id) {
                setGroupState(saved)
            }
            return true
        } catch (e: ApiException) {
            setGroupState(previous)
            showMessage(R.string.parental_save_failed)
        } catch (e: IOException) {
            setGroupState(previous)
            showMessage(R.string.favorite_offline)
        }
        return false
    }

    override fun onCleared() {
        player.release()
    }

    /**
     * Channels are only recomputed when a playlist and its matching index exist; otherwise only
     * the filter is stored and the channel list stays as it was.
     */
    private fun applyFilterState(filter: ChannelFilter) {
        val playlist = _uiState.value.playlist
        val index = channelIndex?.takeIf { it.playlist === playlist }
        if (playlist != null && index != null) {
            val channels = playlist.channels
            if (filter is ChannelFilter.Search) {
                val query = filter.query
                if (!query.isBlank()) {
                    queryJob = viewModelScope.launch { searchChannels(filter, playlist, index) }
                    programmeSearchJob?.cancel()
                    // Programme search needs at least two letters or digits: "a-1" qualifies, "a!"
                    // does not and resets the hits to idle.
                    if (query.filter { it.isLetterOrDigit() }.length < 2) {
                        _uiState.update { it.copy(programmeHits = emptyList(), programmeSearch = SearchStatus.IDLE) }
                        return
                    }
                    programmeSearchJob = viewModelScope.launch { searchProgrammeHits(query, index) }
                    return
                }
            }
            val hidden = _uiState.value.hiddenGroups
            val result = when (filter) {
                ChannelFilter.All -> filterHidden(channels, hidden)
                is ChannelFilter.Group ->
                    if (filter.name !in hidden) channels.filter { it.group == filter.name } else emptyList()
                is ChannelFilter.Favorites -> {
                    val list = filter.listId?.let { _uiState.value.favoriteChannels[it] }
                    filterHidden(list ?: emptyList(), hidden)
                }
                // Recent entries are resolved by id, then by name, and duplicates are dropped by
                // uid.
                ChannelFilter.Recent -> {
                    val byId = index.byId
                    val byName = index.byName
                    val recent = _uiState.value.recent.mapNotNull { byId[it.id] ?: byName[it.name] }
                    filterHidden(recent.distinctBy { it.uid }, hidden)
                }
                // A blank search query shows no channels.
                is ChannelFilter.Search -> emptyList()
            }
            _uiState.update { it.copy(filter = filter, channels = result) }
            return
        }
        _uiState.update { it.copy(filter = filter) }
    }

    /**
     * Compares hidden groups before and after the change, and reapplies the filter only when the
     * set changed. By default the unlocked flag keeps its current value.
     */
    private fun setGroupState(parental: ParentalSettings, unlocked: Boolean = _uiState.value.unlocked) {
        val hidden = _uiState.value.hiddenGroups
        _uiState.update { it.copy(parental = parental, unlocked = unlocked) }
        if (_uiState.value.hiddenGroups != hidden) {
            reemitFilter()
        }
    }

    /**
     * For archive playback, adds the player position to the programme start, treating a negative
     * position as 0; live playback returns 0.
     */
    fun getPlaybackPosition(): Long {
        val archive = _uiState.value.archive ?: return 0L
        val position = player.currentPosition
        return archive.startMs + (if (position >= 0L) position else 0L)
    }

    /**
     * The name is trimmed, runs of whitespace become single spaces and it is cut to 40 characters,
     * so "  My   News  " becomes "My News". An empty result creates nothing.
     */
    fun createFavoriteList(name: String, channel: ChannelInfo) {
        val source = _uiState.value.source ?: return
        val trimmed = name.trim()
        val collapsed = Pattern.compile("\\s+").matcher(trimmed).replaceAll(" ")
        val title = collapsed.take(40)
        if (title.isEmpty()) return
        val favorites = _uiState.value.favorites
        viewModelScope.launch { commitNewFavoriteList(source, favorites, title, channel) }
    }

    fun removeFavorite(item: SavedProgramme) {
        dismissedIds.add(item.key())
        val store = favoritesStore
        store.save(store.items.value.filter { it.key() != item.key() })
        // A pending programme with the same key is cleared so it is not offered again.
        _uiState.update { state ->
            if (state.pendingProgramme?.key() == item.key()) state.copy(pendingProgramme = null) else state
        }
    }

    /**
     * Returns an empty list for short queries or when no index matches the shown playlist, and
     * null when the API or network fails, so callers can tell failure from no hits. Locked
     * channels are dropped before the limit is applied.
     */
    suspend fun searchProgrammes(query: String, limit: Int): List<ProgrammeHit>? {
        if (query.filter { it.isLetterOrDigit() }.length < 2) return emptyList()
        val playlist = _uiState.value.playlist ?: return emptyList()
        val index = channelIndex?.takeIf { it.playlist === playlist } ?: return emptyList()
        val hits = try {
            val result = container.api.searchEpg(query)
            withContext(Dispatchers.Default) { index.resolveHits(result) }
        } catch (e: ApiException) {
            return null
        } catch (e: IOException) {
            return null
        }
        return hits.filter { !_uiState.value.isLocked(it.channel) }.take(limit)
    }

    fun getEpgCache(): ArchiveRepository = container.cache

    /**
     * Does nothing without a current source or with no channels.
     */
    fun requestEpg(channels: List<ChannelInfo>, startMs: Long, endMs: Long, force: Boolean) {
        val source = _uiState.value.source
        if (source != null && channels.isNotEmpty()) {
            viewModelScope.launch { loadEpg(source, channels, startMs, endMs, force) }
        }
    }

    /**
     * Cancels any running load, so only the latest request updates the state.
     */
    fun loadPlaylist(source: SourceInfo, force: Boolean = false, silent: Boolean = false) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadPlaylistData(source, force, silent) }
    }

    fun showMessage(msgRes: Int, vararg args: Any?) {
        _messageFlow.tryEmit(UiMessage(msgRes, args.toList()))
    }

    /**
     * A 429 code maps to LIMIT, other errors that are neither server nor network errors to WRONG,
     * and the rest report the service unavailable and give OFFLINE. A plain IOException gives
     * OFFLINE without that report.
     */
    suspend fun verifyLogin(call: ApiCall): LoginResult {
        try {
            call.execute()
            return LoginResult.OK
        } catch (e: ApiException) {
            return when {
                e.code == 429 -> LoginResult.LIMIT
                !e.isServerError() && !e.isNetworkError() -> LoginResult.WRONG
                else -> {
                    sessionManager.notifyUnavailable()
                    LoginResult.OFFLINE
                }
            }
        } catch (e: IOException) {
            return LoginResult.OFFLINE
        }
    }

    /**
     * The state is updated before any loading starts, so the UI shows the new channel at once. EPG
     * is requested for the next 10,800,000 ms, three hours, and the channel is saved per source as
     * the last one watched.
     */
    fun selectChannel(channel: ChannelInfo, force: Boolean = false, fromFallback: Boolean = false) {
        manualSelection = force
        channelWatchJob?.cancel()
        // Only a fallback switch keeps a pending fallback; a user choice clears it.
        if (!fromFallback) fallbackPending = false
        playbackJob?.cancel()
        _uiState.update { it.copy(playing = channel, playerError = null, archive = null) }
        val now = System.currentTimeMillis()
        requestEpg(listOf(channel), now, 10800000L + now, false)
        val source = _uiState.value.source
        if (source != null) {
            container.prefs.edit().putString("last_channel:${source.id}", channel.id).apply()
            infoJob?.cancel()
            infoJob = viewModelScope.launch { recordRecent(source, channel) }
        }
        // The force flag is passed on as fetchPlayback's HLS hint.
        fetchPlayback(channel, channel.url, force)
        if (container.cache.getCachedOffset(channel) == null) {
            loadArchiveInfo()
        }
    }

    /**
     * Stops all live-channel jobs and records the archive playback in the state before the
     * catch-up address is resolved in the background.
     */
    fun playCatchup(channel: ChannelInfo, programme: Programme?, offsetMs: Long) {
        playbackJob?.cancel()
        infoJob?.cancel()
        channelWatchJob?.cancel()
        manualSelection = false
        _uiState.update {
            it.copy(playing = channel, playerError = null, archive = ArchivePlayback(channel, programme, offsetMs))
        }
        playbackJob = viewModelScope.launch { resolveCatchup(channel, programme, offsetMs) }
    }

    fun playLive(channel: ChannelInfo) {
        selectChannel(channel, false, false)
        _uiState.update { it.copy(openPlayer = true) }
    }

    /**
     * Builds the media source with the channel's user agent, or the default one, and its Referer
     * header if it has one. It is marked as HLS when the flag is set or the URL ends in .m3u8,
     * ignoring case.
     */
    fun fetchPlayback(channel: ChannelInfo, url: String, hls: Boolean) {
        val dataSourceFactory = OkHttpDataSource.Factory(container.httpClient)
        dataSourceFactory.setUserAgent(channel.userAgent ?: container.userAgent)
        val referer = channel.referer
        if (referer != null) {
            dataSourceFactory.setDefaultRequestProperties(mapOf("Referer" to referer))
        }
        val mimeType = if (hls || url.endsWith(".m3u8", true)) "application/x-mpegURL" else null
        val mediaItem = MediaItem.Builder().setUri(url).setMimeType(mimeType).build()
        val mediaSource = DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
        player.setMediaSource(mediaSource)
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * Archive info is fetched for the whole playlist, except for xtream sources.
     */
    private fun loadArchiveInfo() {
        if (_uiState.value.source?.type != "xtream") {
            val channels = _uiState.value.playlist?.channels
            if (channels != null) {
                viewModelScope.launch { fetchArchiveInfo(channels) }
            }
        }
    }

    /**
     * A search filter is rebuilt from the stored query instead of the filter's own copy, which may
     * be older.
     */
    private fun reemitFilter() {
        val filter = _uiState.value.filter
        if (filter is ChannelFilter.Search) {
            applyFilterState(ChannelFilter.Search(_uiState.value.searchQuery))
            return
        }
        applyFilterState(filter)
    }

    /**
     * Unless forced, refreshes at most once every 30 seconds, and a new refresh cancels the
     * previous one.
     */
    fun refreshEpgSchedule(force: Boolean) {
        val source = _uiState.value.source ?: return
        val now = System.currentTimeMillis()
        if (!force && now - lastRefreshTime < 30_000) return
        lastRefreshTime = now
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { refreshEpg(source) }
    }

    /**
     * Loads the account's sources and the TV's name. The shown source stays while it is listed,
     * and its playlist is reloaded quietly when forced or when the source changed; otherwise the
     * saved last_source, or the first source, is switched to. 5xx and network failures mark the
     * app offline and report the service unavailable; a 401 or 403 ends the session.
     */
    suspend fun syncSources(showLoading: Boolean, force: Boolean) {
        _uiState.update { it.copy(loadingSources = showLoading || it.loadingSources, checkingSources = true) }
        val response = try {
            container.api.getSources()
        } catch (e: ApiException) {
            val offline = e.isServerError() || e.isNetworkError()
            if (offline) sessionManager.notifyUnavailable()
            // A device the service no longer knows (401, or 403) ends the session.
            if (e.isUnauthorized() || e.isForbidden()) session.invalidate()
            _uiState.update { it.copy(loadingSources = false, checkingSources = false, sourcesError = true, offline = offline) }
            return
        } catch (e: IOException) {
            _uiState.update { it.copy(loadingSources = false, checkingSources = false, sourcesError = true, offline = true) }
            return
        }
        val sources = response.sources
        _uiState.update {
            it.copy(
                loadingSources = false, checkingSources = false, sourcesError = false, offline = false,
                sources = sources, tvName = response.tvName, tvUuid = container.api.deviceId.value,
                accountPlaylistCount = sources.size,
            )
        }
        val current = _uiState.value.source
        val kept = current?.let { shown -> sources.find { it.id == shown.id } }
        if (current != null && kept != null) {
            if (kept != current) _uiState.update { it.copy(source = kept) }
            if (force || kept.version != current.version || kept.url != current.url) loadPlaylist(kept, true, true)
            syncGroupSettings(kept)
            return
        }
        val last = container.prefs.getString("last_source", null)
        val next = sources.find { it.id == last } ?: sources.firstOrNull()
        if (next == null) {
            loadJob?.cancel()
            loadedPlaylist = null
            channelIndex = null
            _uiState.update { it.copy(source = null, playlist = null, channels = emptyList(), loadingPlaylist = false) }
            return
        }
        selectSource(next)
    }

    /** Fetches the parental settings of each source as it becomes the shown one. */
    private suspend fun loadParentalLock() {
        _uiState.map { it.source }.filterNotNull().distinctUntilChanged { a, b -> a.id == b.id }
            .collect { fetchParentalSettings(it) }
    }

    /** The playlist load: LoadChannelsSuspend, a quiet reload when silent, from the network when forced. */
    private suspend fun loadPlaylistData(source: SourceInfo, force: Boolean, silent: Boolean) {
        LoadChannelsSuspend(silent, this, source, force).invoke(null)
    }

    fun selectGroup(group: ChannelFilter) {
        setFilter(group)
    }

    /**
     * Shows the favourite lists last fetched for the shown source, then fetches them and the
     * source's group layout from the TV service.
     */
    fun applySettings(settings: FavoriteLists) {
        setFavorites(settings)
        val source = _uiState.value.source ?: return
        viewModelScope.launch {
            try {
                val favorites = container.api.getSourceFavorites(source.id)
                container.favoritesCache.put(source.id, favorites)
                if (_uiState.value.source?.id == source.id) setFavorites(favorites)
            } catch (e: ApiException) {
                Log.w("LiveViewModel", "favorites", e)
            } catch (e: IOException) {
                // Favourites stay as they were while offline.
            }
            syncGroupSettings(source)
        }
    }

    /** A ready playlist is no longer loading and shows no error, which a quiet reload may have left. */
    fun setReady(ready: Boolean) {
        _uiState.update { it.copy(loadingPlaylist = !ready, playlistError = null) }
    }

    fun applyHeader(header: String) {
        checkEpgUrls(header)
    }

    /** Plays the archive address of the programme through the first commit's archiveSync. */
    private suspend fun resolveCatchup(channel: ChannelInfo, programme: Programme?, offsetMs: Long) {
        archiveSync(channel, programme, offsetMs)
    }

    private suspend fun loadEpg(source: SourceInfo, channels: List<ChannelInfo>, startMs: Long, endMs: Long, force: Boolean) {
        try {
            container.epg.load(source.id, channels, startMs, endMs, force) { channel ->
                (if (source.type == "xtream") xtreamGuide(source, channel, startMs) else null)
                    ?: FallbackQueryLookup(false, null, this, source, channel.toFavoriteEntry()).invoke()
            }
        } catch (e: ApiException) {
            Log.w("LiveViewModel", "epg", e)
        } catch (e: IOException) {
            // The guide stays as it was while offline.
        }
    }

    /**
     * After five seconds of playback without error the channel goes first in the source's recent
     * channels, at most 30 and each once (SuspendTask2 kind 18).
     */
    private suspend fun recordRecent(source: SourceInfo, channel: ChannelInfo) = coroutineScope {
        (SuspendTask2(this@LiveViewModel, channel, source, null, 18.toByte()) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /** Waits for typing to pause, then searches the stored query. */
    private suspend fun requestSearch(query: String) {
        delay(250L)
        applyFilterState(ChannelFilter.Search(query))
    }

    /** The channel search: searchChannelsSuspend over the index built for the playlist. */
    private suspend fun searchChannels(filter: ChannelFilter.Search, playlist: Playlist, index: ChannelIndex) {
        searchChannelsSuspend(filter, this, index, playlist)
    }

    /** The programme search of the search overlay: EpgSearchJob over the playlist's index. */
    private suspend fun searchProgrammeHits(query: String, index: ChannelIndex) {
        EpgSearchJob().search(this, query, index)
    }

    /** Resolves each list's entries to the playlist's channels through favoritesSync. */
    private suspend fun applyFavorites(favorites: FavoriteLists, index: ChannelIndex) {
        favoritesSync(favorites, index)
    }

    /** Shows the lists, as FavoriteToggleJob shows a change's answer or restores the lists before it. */
    fun applyFavorites(favorites: FavoriteLists) {
        setFavorites(favorites)
    }

    /** Favourite changes are saved one at a time (FavoriteToggleJob). */
    @JvmField val favoriteLock = Mutex()

    /** Sends the toggle to the TV service through FavoriteToggleJob.runToggle, the lists before it as the snapshot to restore. */
    private suspend fun commitFavoriteChange(
        source: SourceInfo, favorites: FavoriteLists, removed: Boolean, existing: ChannelRef?, list: FavoriteList, entry: ChannelRef,
    ) {
        runFavoriteChange(source, favorites, {}) {
            if (removed) {
                container.api.removeFavoriteChannel(list.id, (existing ?: entry).key)
            } else {
                container.api.setFavoriteChannels(list.id, existing ?: entry)
            }
        }
    }

    /** Creates the list holding the channel through FavoriteToggleJob.runToggle, which says so when it worked. */
    private suspend fun commitNewFavoriteList(source: SourceInfo, favorites: FavoriteLists, title: String, channel: ChannelInfo) {
        runFavoriteChange(source, favorites, { showMessage(R.string.favorite_list_created, title, channel.name) }) {
            container.api.saveSourceFavorites(source.id, title, listOf(channel.toFavoriteEntry()), false)
        }
    }

    private suspend fun saveGroupLock(source: SourceInfo, group: String, locked: Boolean) {
        val locks = ArrayList(_uiState.value.parental.locks.filter { it != group })
        if (locked) locks.add(group)
        saveParentalLocks(source, locks)
    }

    /** A channel's lock is kept among the locks as channel:<id>. */
    private suspend fun saveChannelLock(source: SourceInfo, channelId: String, locked: Boolean) {
        val key = "channel:$channelId"
        val locks = ArrayList(_uiState.value.parental.locks.filter { it != key })
        if (locked) locks.add(key)
        saveParentalLocks(source, locks)
    }

    /**
     * A new PIN goes through SetGroupHiddenTask kind 1: it saves the PIN, turns the lock on and, when
     * enabled, locks the groups that the adult pattern matches; a refused save shows its message.
     */
    private suspend fun changeParentalPin(source: SourceInfo, currentPin: String, newPin: String, enabled: Boolean) {
        SetGroupHiddenTask(this, newPin, enabled, source, object : ResultCallback {
            override fun onResult(status: Any?) {
                when (status) {
                    LoginResult.OK -> {}
                    LoginResult.LIMIT -> showMessage(R.string.parental_pin_limit)
                    LoginResult.OFFLINE -> showMessage(R.string.favorite_offline)
                    else -> showMessage(R.string.parental_save_failed)
                }
            }

            // The PIN's outcome is all this callback hears of.
            override fun onOpen(context: SessionContext) {}

            override fun onOpenWith(context: SessionContext, obj: Any?) {}
        }).invoke()
    }

    private suspend fun fetchArchiveInfo(channels: List<ChannelInfo>) {
        container.cache.fetchArchive(channels)
    }

    /** Reloads the guide of the playing channel and the first listed ones, an hour back and three ahead. */
    private suspend fun refreshEpg(source: SourceInfo) {
        val now = System.currentTimeMillis()
        val channels = (listOfNotNull(_uiState.value.playing) + _uiState.value.channels.take(DEFAULT_LIMIT)).distinctBy { it.uid }
        loadEpg(source, channels, now - 3_600_000L, now + 10_800_000L, true)
    }

    /** Reports the playlist's guide addresses through EpgReportMarker variant 1. */
    private suspend fun reportEpg(urls: List<String>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { EpgReportMarker(this, urls, it, 1).g(null, it) }
    }

    private suspend fun clearSearchCache(index: ChannelIndex) {
        index.clearCache()
    }

    companion object {
        const val DEFAULT_LIMIT = 8

        /** Sorgu dizgesinde kimlik bilgisi taşıyan EPG adresleri bildirilmez. */
        /** The stability flag the Java composables pass for a view model argument. */
        const val STABILITY = 8

        val CREDENTIAL_PATTERN = Regex("(?i)[?&](username|user|password|pass|pwd|token)=")

        /**
         * Returns the same list when nothing is hidden; otherwise drops channels whose group is
         * hidden.
         */
        @JvmStatic
        fun filterHidden(channels: List<ChannelInfo>, hidden: Set<String>): List<ChannelInfo> {
            if (hidden.isEmpty()) return channels
            return channels.filter { it.group !in hidden }
        }
    }
}
