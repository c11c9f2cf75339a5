/*
 * The names the favourite bodies (FavoriteToggleJob, favoritesSync in FavoritesSyncContinuation)
 * use for what the app holds under other names: a favourites snapshot (the source's lists), the
 * source a change is for (by its id, as url), the shown source in that form, the per-source store
 * of last fetched lists (catalog.cache), the view model's messages, the reload of the lists from
 * the TV service (favorites.refresh), the resync of the sources (filters), the favourite group
 * maps (SuspendingInstallTask variant 9), the index they are built against (groupData), the
 * favourites filter's list (groupName) and its selection (updateGroup), and the state copy that
 * stores lists, group maps and the ids of the channels in them. Also the parts of Compose
 * foundation's mutation guard that runMutation uses: the running task with its job, the guard's
 * slot and mutex, the job key and the interruption it cancels with.
 */
package unnamed

import android.database.ContentObserver
import android.provider.Settings
import android.util.Log
import com.voliver.lunetplayer.direct.R
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/** The favourite lists of a source, as the TV service answers a change. */
typealias FavoriteSnapshot = Favorites

/** The source a favourite change is for; url is its id, which keys the per-source stores. */
class RemoteChannel(@JvmField val url: String)

/** The shown source as a favourite change names it. */
val LiveUiState.favoriteSource: RemoteChannel? get() = source?.let { RemoteChannel(it.id) }

/** The per-source stores of the view model's containers: cache holds the last fetched favourite lists. */
class FavoriteCatalog(@JvmField val cache: SourceStore<Favorites>)

val LiveViewModel.catalog: FavoriteCatalog get() = FavoriteCatalog(container.favoritesCache)

fun LiveViewModel.message(msgRes: Int) = showMessage(msgRes)

fun LiveViewModel.postMessage(msgRes: Int) = showMessage(msgRes)

/** Fetches the shown source's favourite lists again and shows them while that source is shown. */
class FavoritesReload(private val owner: LiveViewModel) {
    suspend fun refresh() {
        val source = owner.stateFlow.value.source ?: return
        try {
            val favorites = owner.container.api.getSourceFavorites(source.id)
            owner.container.favoritesCache.put(source.id, favorites)
            if (owner.stateFlow.value.source?.id == source.id) owner.applyFavorites(favorites)
        } catch (e: ApiException) {
            Log.w("LiveViewModel", "favorites", e)
        } catch (e: IOException) {
            owner.showMessage(R.string.favorite_offline)
        }
    }
}

val LiveViewModel.favorites: FavoritesReload get() = FavoritesReload(this)

/** Asks for the sources again; forced, the shown source's playlist and lists are reloaded quietly. */
fun LiveViewModel.filters(force: Boolean) {
    launchSync(false, force)
}

/** The favourite group maps: each list's name to its channels in the index (SuspendingInstallTask variant 9). */
@Suppress("UNCHECKED_CAST")
suspend fun Favorites.loadFavoriteGroups(index: ChannelIndex): Map<String, List<ChannelInfo>> = coroutineScope {
    SuspendBlock(this@loadFavoriteGroups, index, null, 9.toByte()).invoke(this) as Map<String, List<ChannelInfo>>
}

/** The index favourites are resolved against; results for another index are dropped. */
val LiveViewModel.groupData: ChannelIndex? get() = channelIndex

/** The list a favourites filter shows, by its name. */
val ChannelFilter.Favorites.groupName: String? get() = listId

fun LiveViewModel.updateGroup(filter: ChannelFilter) = selectGroup(filter)

/** Stores the lists, their channels per list and the ids of the channels in any list. */
fun LiveUiState.copy(favoriteChannels: Favorites, favoriteKeys: Map<String, List<ChannelInfo>>, recent: Set<String>): LiveUiState =
    copy(favorites = favoriteChannels, favoriteChannels = favoriteKeys, favoriteKeys = recent)

/** A task running under a mutation guard, with its job. */
class MutationTask(@JvmField val job: Job)

/** The slot of the task that holds a mutation guard, and the mutex its body runs under. */
class MutationGuard {
    @JvmField val currentTask = AtomicReference<MutationTask?>(null)
    @JvmField val mutex = Mutex()
}

object MutationKeys {
    @JvmField val jobKey: CoroutineContext.Key<Job> = Job
}

/** Cancels the task a newer mutation displaced; the mask names the arguments left at their defaults. */
class CancellationException2(message: String, mask: Int) : CancellationException(message)

/**
 * Commits a favourite change of the source through FavoriteToggleJob.runToggle; the job's other
 * body, the animation-scale observer, gets the app's resolver, setting and context.
 */
internal suspend fun LiveViewModel.runFavoriteChange(
    source: SourceInfo, previous: Favorites, callback: () -> Unit, request: suspend () -> Favorites,
) {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val observer = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            changes.trySend(Unit)
        }
    }
    val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
    FavoriteToggleJob(this, RemoteChannel(source.id), callback, request, previous, appContext.contentResolver, uri, observer, changes, appContext)
        .runToggle()
}
