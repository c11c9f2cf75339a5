/*
 * Runs one of two suspend jobs chosen by mode, with the same fields holding different data in
 * each. Mode 0 runs a block against a database connection, either directly on the raw connection
 * or inside a transaction, syncing and refreshing the change tracker around writes. Mode 1 loads a
 * playlist for a LiveViewModel, updates its uiState through compareAndSet retry loops, restores
 * group, settings and channel, and turns an ApiException into a LoadError. In mode 1 forceRefresh
 * marks a background reload: the loading flag is not set, unchanged content ends the call early
 * and failures are only logged.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.Transactor.SQLiteTransactionType
import androidx.room.coroutines.RawConnectionAccessor
import kotlinx.coroutines.withContext
import unnamed.ChannelFilter.All as DefaultGroup
import unnamed.ChannelFilter.Group as NamedGroup
import unnamed.ErrorKind as ApiError
import unnamed.Favorites as PlaylistSettings
import unnamed.PlaylistData as PlaylistContent
import unnamed.PlaylistErrorState as LoadError
import unnamed.SourceInfo as Playlist

import com.voliver.lunetplayer.direct.R

class LoadChannelsSuspend : suspend (Any?) -> Any? {
    val mode: Byte
    val forceRefresh: Boolean
    val source: Boolean
    val callback: Any
    val repository: Any

    /**
     * In this mode forceRefresh holds inTransaction, source holds readOnly, callback holds the
     * database and repository holds the block.
     */
    constructor(block: (Any?) -> Any?, database: RoomDatabase, inTransaction: Boolean, readOnly: Boolean) {
        mode = 0
        forceRefresh = inTransaction
        source = readOnly
        callback = database
        repository = block
    }

    constructor(forceRefresh: Boolean, viewModel: LiveViewModel, playlist: Playlist, source: Boolean) {
        mode = 1
        this.forceRefresh = forceRefresh
        callback = viewModel
        repository = playlist
        this.source = source
    }

    override suspend fun invoke(param: Any?): Any? {
        if (mode.toInt() == 0) {
            @Suppress("UNCHECKED_CAST")
            val block = repository as (Any?) -> Any?
            val database = callback as RoomDatabase
            val inTransaction = forceRefresh
            val readOnly = source
            val connection = param as Transactor
            if (!inTransaction) {
                return block((connection as RawConnectionAccessor).rawConnection())
            }
            val type = if (readOnly) SQLiteTransactionType.DEFERRED else SQLiteTransactionType.IMMEDIATE
            // Change-tracker sync runs only before an outermost write transaction and refresh only
            // after it, so calls already inside a transaction skip both.
            if (!readOnly && !connection.inTransaction()) {
                database.changeTracker().sync()
            }
            val result = connection.withTransaction(type, SuspendBlock(null, block))
            if (readOnly) {
                return result
            }
            if (!connection.inTransaction()) {
                database.changeTracker().refresh()
            }
            return result
        }

        val playlist = repository as Playlist
        val viewModel = callback as LiveViewModel
        val repositories = viewModel.repositories
        val uiState = viewModel._uiState
        if (!forceRefresh) {
            while (true) {
                val current = uiState.value
                // Retries until the loading flag and cleared error land on an unchanged value, so
                // concurrent uiState writes are not overwritten.
                if (uiState.compareAndSet(current, current.copy(isLoading = true, error = null))) break
            }
        }
        try {
            val content = repositories.playlistLoader.load(
                playlist, viewModel.appContext.getString(R.string.ungrouped), source
            )
            val cached = viewModel.cachedContent

            // A background reload whose result has the same sourceId and is judged the same by
            // ContentComparator leaves the state as it is.
            if (forceRefresh && cached != null && cached.sourceId == content.sourceId &&
                ContentComparator.isSame(cached, content)
            ) {
                return Unit
            }

            val filter = repositories.filterStore.find(playlist.id) ?: LayoutMode()
            // The filter is applied on the compute dispatcher; the raw content is cached for the
            // next comparison, while the processed content feeds the index and the UI.
            val processed = withContext(WorkDispatchers.compute, SuspendBlock(content, filter, null, 8.toByte())) as PlaylistContent
            viewModel.cachedContent = content
            val index = ChannelIndex(processed)
            val channels = processed.channels
            viewModel.channelIndex = index

            var group = uiState.value.selectedGroup
            // A named group that no longer exists in the new groups falls back to DefaultGroup;
            // other group kinds are kept unchanged.
            if (group is NamedGroup) {
                group = group.takeIf { processed.groups.contains(it.name) } ?: DefaultGroup
            }

            val playlistId = playlist.id
            while (true) {
                val current = uiState.value
                // Recent channels and preference are re-read on every retry so the committed state
                // matches the stores; a missing preference keeps the current one.
                val recent = repositories.recentChannels.read("recent_channels:" + playlistId)
                val preference = repositories.preferenceStore.find(playlistId) ?: current.preference
                val updated = current.copy(
                    isLoading = false,
                    content = processed,
                    recentChannels = recent,
                    preference = preference,
                    filter = filter
                )
                if (uiState.compareAndSet(current, updated)) break
            }
            // The state flow keeps the playlist it holds when the loaded one equals it; the index
            // then follows the playlist the state holds.
            uiState.value.playlist?.takeIf { it !== processed }?.let { viewModel.channelIndex = ChannelIndex(it) }
            viewModel.selectGroup(group)
            val settings = repositories.settingsStore.find(playlistId)
            viewModel.applySettings(settings ?: PlaylistSettings())
            viewModel.setReady(true)
            val header = processed.header
            if (header != null) {
                viewModel.applyHeader(header)
            }

            // restore the last watched channel unless the current one is still in the list
            val lastChannelId = repositories.prefs.getString("last_channel:" + playlistId, null)
            val currentChannel = uiState.value.currentChannel
            // Example: if the current channel is gone from the new list and lastChannelId matches
            // a channel that isRestricted reports as restricted, no channel is selected.
            if (currentChannel == null || !channels.map { it.id }.contains(currentChannel.id)) {
                val last = channels.firstOrNull { it.id == lastChannelId }
                if (last != null) {
                    val allowed = if (uiState.value.isRestricted(last)) null else last
                    if (allowed != null) {
                        viewModel.selectChannel(allowed, false, false)
                    }
                }
            }

            // reload cached lists older than six hours in the background
            if (processed.fromCache && System.currentTimeMillis() - processed.loadedAt > 21600000L) {
                viewModel.loadPlaylist(playlist, true, true)
            }
        } catch (gd1: ApiException) {
            // A failed background reload leaves the shown list and any earlier error untouched.
            if (forceRefresh) {
                Log.w("LiveViewModel", "Liste arka planda yenilenemedi", gd1)
            } else {
                while (true) {
                    val current = uiState.value
                    val playlistError = when (gd1.kind) {
                        ApiError.NETWORK -> LoadError(R.string.playlist_error_network, null)
                        ApiError.HTTP -> LoadError(R.string.playlist_error_http, gd1.detail)
                        ApiError.XTREAM_AUTH -> LoadError(R.string.playlist_error_xtream, null)
                        ApiError.EMPTY -> LoadError(R.string.playlist_error_empty, null)
                        ApiError.INVALID -> LoadError(R.string.playlist_error_invalid, null)
                    }
                    if (uiState.compareAndSet(current, current.copy(isLoading = false, error = playlistError))) break
                }
            }
        }
        return Unit
    }
}
