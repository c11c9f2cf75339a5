/*
 * The names the channel search and the guide's visible-rows loading (ChannelSearchCoroutine) use
 * for what the app holds under other names: a search over a playlist's index that leaves out
 * hidden groups, the current time of a clock state and the indices of a list's visible rows.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * The channels whose name holds every word of the query, without those in hidden groups; none
 * when the index was built for another playlist than the one the search was started for.
 */
fun ChannelIndex.search(config: PlaylistData, request: ChannelFilter.Search, filters: Set<String>): List<ChannelInfo> =
    if (playlist !== config) emptyList() else LiveViewModel.filterHidden(search(request.query), filters)

fun Clock.now(): Long = get()

fun LazyListState.visibleIndices(): List<Int> = layoutInfo.visibleItemsInfo.map { it.index }
