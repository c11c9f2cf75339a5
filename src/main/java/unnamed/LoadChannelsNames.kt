/*
 * The names the playlist load (LoadChannelsSuspend) uses for what the app holds under other
 * names: the dispatcher regrouping runs on, the test whether a reloaded playlist is unchanged,
 * the coroutine bodies it starts (SuspendingInstallTask: variant 8 regroups a playlist by its
 * source's layout, variant 3 runs a block on the raw connection of a Room transaction), the
 * loader's load call, a playlist's guide address as its header, an API error's detail, a
 * source-keyed cache with find, the recent channels kept in the preferences, and Room's
 * invalidation tracker as the change tracker synced before and refreshed after a write
 * transaction.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.SharedPreferences
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object WorkDispatchers {
    @JvmField val compute: CoroutineDispatcher = Dispatchers.Default
}

object ContentComparator {
    /** Whether a reloaded playlist has the same channels, groups and guide address. */
    @JvmStatic fun isSame(old: PlaylistData, new: PlaylistData): Boolean = !WithContext.hasChanges(old, new)
}

/** A body of SuspendingInstallTask that captures two values, as a block for withContext. */
fun SuspendBlock(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, variant: Byte): suspend CoroutineScope.() -> Any? =
    SuspendingInstallTask(receiver, argument, completion, variant) as suspend CoroutineScope.() -> Any?

/** Variant 3 of SuspendingInstallTask: the block run on the raw connection of a Room transaction. */
fun SuspendBlock(completion: Continuation<Any?>?, block: (Any?) -> Any?): suspend TransactionScope<Any?>.() -> Any? =
    SuspendingInstallTask(completion, object : ResponseMapper { override fun apply(value: Any?): Any? = block(value) }) as suspend TransactionScope<Any?>.() -> Any?

suspend fun PlaylistLoader.load(request: PlaylistRequest, playlistId: String, forceRefresh: Boolean): PlaylistData =
    loadPlaylist(request, playlistId, forceRefresh)

/** The guide address the playlist names. */
val PlaylistData.header: String? get() = epgUrl

/** The HTTP status of a failed call, if it had one. */
val ApiException.detail: String? get() = statusCode?.toString()

/** Per-source values (group layout, parental settings, favourite lists) by source id. */
class SourceStore<V> : HashMap<String, V>() {
    fun find(id: String): V? = get(id)
}

/** The raw connection of a pooled connection or transaction (Room's own accessor, internal to Room). */
internal fun RawConnectionAccessor.rawConnection(): SQLiteConnection = rawConnection

fun RoomDatabase.changeTracker(): ChangeTracker = ChangeTracker(invalidationTracker)

class ChangeTracker(private val tracker: InvalidationTracker) {
    /** Brings the tracker's observed tables up to date before a write. */
    suspend fun sync() {
        tracker.sync()
    }

    /** Checks the tables for changes after a write and notifies their observers. */
    fun refresh() {
        tracker.refreshAsync()
    }
}
