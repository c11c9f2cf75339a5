/*
 * Starts archive (timeshift) playback, loads favorite channel groups, and finishes a scroll fling.
 * Favorites are built off the main thread and then written into one state update. The group filter
 * is re-checked only after that update. Scroll settling turns the animation's absolute values into
 * step deltas.
 */
package unnamed

import android.util.Log
import androidx.compose.animation.core.animate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import androidx.compose.foundation.gestures.ScrollScope
import unnamed.ChannelFilter.Favorites as ChannelSearchRequestGroup
import unnamed.Favorites as FavoriteCollection

internal suspend fun LiveViewModel.archiveSync(channel: ChannelInfo, event: EpgEvent?, timeMs: Long) {
    val uid = repository.archive.buildTimeshiftUrl(channel, event, timeMs)
    // A null URL stops the current playback and sets the archive error state, so nothing is
    // started.
    if (uid == null) {
        player.stopPlayback()
        stateFlow.update { it.copy(archive = "ARCHIVE_URL") }
        return
    }
    lastKey = uid
    startArchivePlayback(channel, uid, false)
}

internal suspend fun LiveViewModel.favoritesSync(favoriteChannels: FavoriteCollection, source: ChannelIndex) {
    val startedAt = System.nanoTime()
    val favoriteKeys = withContext(Dispatchers.Default) {
        favoriteChannels.loadFavoriteGroups(source)
    }
    Log.d("LiveViewModel", "Favoriler: ${favoriteChannels.lists.size} liste, ${(System.nanoTime() - startedAt) / 1000000L} ms")
    // If groupData was replaced while loading, these results belong to an old source and are
    // dropped.
    if (source !== groupData) return
    stateFlow.update { state ->
        val recent = HashSet<String>()
        // Channel ids from every favorite group are merged into one set, so a channel that sits in
        // several groups appears once.
        favoriteKeys.values.forEach { channels -> recent.addAll(channels.map(ChannelInfo::id)) }
        state.copy(favoriteChannels = favoriteChannels, favoriteKeys = favoriteKeys, recent = recent)
    }
    val filter = stateFlow.value.filter
    if (filter is ChannelSearchRequestGroup) {
        val current = filter.groupName
        // Seçili grup listede yoksa ilk gruba geç.
        val selected = current?.takeIf { groupName ->
            favoriteChannels.lists.any { it.name == groupName }
        } ?: favoriteChannels.lists.firstOrNull()?.name
        // The selection is null when there are no favorite lists.
        updateGroup(ChannelSearchRequestGroup(selected))
    }
}

internal suspend fun ScrollScope.settleScroll(
    scroller: ScrollController,
    velocity: Long,
    progress: ScrollProgress
) {
    val target = scroller.toAxisValue(velocity)
    // Each callback passes the distance not yet consumed, and consumed adds up only what scrollBy
    // actually took; e.g. value 30 with consumed 20 scrolls by 10.
    animate(0f, target) { value, _ ->
        progress.consumed += scroller.scrollBy(this@settleScroll, value - progress.consumed)
    }
}
