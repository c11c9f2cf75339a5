/*
 * Runs two suspending jobs: a channel search and EPG loading for the channels in view. The search
 * runs on the default dispatcher with the filters read at its start, and its results are written
 * into the view model's state flow. Visible-list changes drive EPG requests through collectLatest,
 * so each new set of indices cancels the previous wait.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.ChannelFilter.Search as ChannelSearchRequest

suspend fun searchChannelsSuspend(
    request: ChannelSearchRequest,
    viewModel: LiveViewModel,
    source: ChannelIndex,
    config: PlaylistData
) {
        val state = viewModel.stateFlow
        val start = System.nanoTime()
        val filters = state.value.activeFilters
        val results = withContext(Dispatchers.Default) { source.search(config, request, filters) }
        // Integer division truncates, so 2_900_000 ns elapsed logs as 2 ms.
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d("ChannelSearch", "\"${request.query}\": ${results.size} kanal, ${ms} ms")
        // Results are only stored while the state still shows the same query
        state.update {
            if (it.searchQuery == request.query) it.copy(searchRequest = request, searchResults = results) else it
        }
    }

suspend fun Clock.playChannelsSuspend(
    viewModel: LiveViewModel,
    channels: List<ChannelInfo>,
    endTime: Long,
    indices: List<Number>
) {
        // Works as a debounce: if the visible indices change within 200 ms, collectLatest cancels
        // this call before any EPG request is made.
        delay(200)
        val channelIds = ArrayList<ChannelInfo>()
        for (index in indices) {
            // getOrNull skips indices outside the list instead of throwing.
            channels.getOrNull(index.toInt())?.let { channelIds.add(it) }
        }
        // The window runs from one hour before now to one hour after endTime, since 60 * 60 * 1000
        // is 3_600_000 ms.
        viewModel.requestEpg(channelIds, now() - 60 * 60 * 1000, endTime + 60 * 60 * 1000, true)
    }

suspend fun Clock.collectVisibleChannelsSuspend(
    listState: LazyListState,
    viewModel: LiveViewModel,
    endTime: Long,
    channels: List<ChannelInfo>
) {
        snapshotFlow { listState.visibleIndices() }
            .collectLatest { indices -> playChannelsSuspend(viewModel, channels, endTime, indices) }
    }
