/*
 * The other names FavoritesSyncContinuation.kt calls. favoritesSync: the favourite lists
 * (FavoriteCollection) resolved to the playlist's channels through the channel index, by key and
 * then by name (loadFavoriteGroups), the index of the shown playlist (groupData), the state's
 * lists, resolved channels and favourite ids under the names it writes, and the favourites filter
 * (ChannelSearchRequestGroup, its list as groupName) set through updateGroup. settleScroll: a
 * scroll scope (ScrollSession), the controller that reads a packed velocity along its orientation
 * and scrolls the scope by a distance (ScrollController), and the distance consumed so far
 * (ScrollProgress).
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope

typealias FavoriteCollection = Favorites

fun Favorites.loadFavoriteGroups(index: ChannelIndex): Map<String, List<ChannelInfo>> =
    lists.associate { list -> list.id to list.entries.mapNotNull { index.byId[it.key] ?: index.byName[it.name] }.distinctBy { it.uid } }

val LiveViewModel.groupData: ChannelIndex? get() = channelIndex

fun LiveUiState.copy(favoriteChannels: Favorites, favoriteKeys: Map<String, List<ChannelInfo>>, recent: Set<String>): LiveUiState =
    copy(favorites = favoriteChannels, favoriteChannels = favoriteKeys, favoriteKeys = recent)

typealias ChannelSearchRequestGroup = ChannelFilter.Favorites

val ChannelFilter.Favorites.groupName: String? get() = listId

fun LiveViewModel.updateGroup(filter: ChannelFilter) = setFilter(filter)

typealias ScrollSession = ScrollScope

class ScrollController(@JvmField val orientation: Orientation) {
    /** A Velocity's packed value holds x in the high 32 bits and y in the low 32 bits. */
    fun toAxisValue(velocity: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) velocity ushr 32 else velocity and 0xFFFFFFFFL).toInt())

    fun scrollBy(session: ScrollSession, delta: Float): Float = session.scrollBy(delta)
}

class ScrollProgress {
    @JvmField var consumed = 0f
}
