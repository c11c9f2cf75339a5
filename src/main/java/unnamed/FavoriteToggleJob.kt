/*
 * Holds three coroutine bodies used by the live view model. runToggle saves a favorite change,
 * caches the result and shows it if the channel is still current, or maps failures to messages. On
 * a network failure it restores the previous snapshot. runMutation lets the newest caller cancel
 * whichever task holds the guard slot, then serialises bodies through the guard's mutex.
 * runObserver emits the animator duration scale each time a change signal arrives.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.voliver.lunetplayer.direct.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import java.io.IOException
import java.util.concurrent.CancellationException
import android.database.ContentObserver
import androidx.compose.foundation.MutatePriority
import unnamed.MutationTask as PrioritizedTask
import unnamed.favoriteSource as currentChannel

internal class FavoriteToggleJob(
    private val owner: LiveViewModel,
    private val channel: RemoteChannel,
    private val callback: () -> Unit,
    private val request: suspend () -> FavoriteSnapshot,
    private val previous: FavoriteSnapshot,
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val changes: Channel<Unit>,
    private val context: Context,
) {
    suspend fun runToggle() {
        val store = owner.stateFlow
        try {
            // Saves are serialised under favoriteLock, while the cache update and UI refresh run
            // after the lock is released.
            val result = owner.favoriteLock.withLock { request() }
            owner.catalog.cache.put(channel.url, result)
            // The UI shows the result only if the user is still on this channel, though the cache
            // is always updated.
            if (store.value.currentChannel?.url == channel.url) {
                owner.applyFavorites(result)
            }
            callback()
        } catch (error: UpdateCheckException) {
            when (error.reason) {
                "favorite_list_limit" -> owner.message(R.string.favorite_list_limit)
                "favorite_list_full" -> owner.message(R.string.favorite_full_generic)
                else -> owner.message(R.string.favorite_save_failed)
            }
            // A conflict or rejection reloads favorites; any other coded error calls filters(true)
            // instead.
            if (error.isConflict() || error.isRejected()) owner.favorites.refresh() else owner.filters(true)
        } catch (_: IOException) {
            if (store.value.currentChannel?.url == channel.url) {
                owner.applyFavorites(previous)
            }
            owner.postMessage(R.string.favorite_offline)
        }
    }

    suspend fun <T> runMutation(scope: CoroutineScope, guard: MutationGuard, block: suspend () -> T): T {
        // The double-bang throws if the scope's context has no element under this key.
        val task = PrioritizedTask(scope.coroutineContext[MutationKeys.jobKey]!!)
        val slot = guard.currentTask
        while (true) {
            val current = slot.get()
            // Every task runs at default priority, so a running task never blocks a new one.
            if (current != null && MutatePriority.Default < MutatePriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set retries until this task owns the slot, and the task it displaced
            // is then cancelled.
            if (slot.compareAndSet(current, task)) {
                current?.job?.cancel(CancellationException2("Mutation interrupted", 2))
                break
            }
        }
        // The new body still waits on the mutex, so it starts only after the cancelled body
        // releases it.
        return guard.mutex.withLock {
            try {
                block()
            } finally {
                // The slot is cleared only while it still holds this task, so a newer task that
                // took over is left in place.
                while (true) {
                    if (slot.compareAndSet(task, null)) break
                    if (slot.get() != task) break
                }
            }
        }
    }

    suspend fun runObserver(collector: FlowCollector<Float>) {
        // Registration precedes the loop, and the finally unregisters even when collection is
        // cancelled.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                // If the setting is absent, 1f is emitted.
                val value = android.provider.Settings.Global.getFloat(
                    context.contentResolver,
                    android.provider.Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                collector.emit(value)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
