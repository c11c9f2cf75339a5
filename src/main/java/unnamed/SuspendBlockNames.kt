/*
 * Names the app's suspend blocks (SuspendTask2) use: the live view model's messages (events),
 * containers (repository), guide request (scheduleChannels) and state (banner, currentChannel,
 * playbackError, recentChannels), the recent-channel store and playlist loader of the containers,
 * the channel a suspended channel loop holds (hn), and the coroutine helpers those blocks call:
 * throwOnFailure, a state flow's updateState (k) and compareAndSet (g), collecting a shared flow
 * with an explicit continuation (k, c), a flow of Compose snapshot reads (ye1, bm1) and the JSON
 * instance that writes stored lists (iv1), and the error for a never-returning call that came back
 * (ey).
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

typealias hn = ReceiveChannel<Any?>

fun throwOnFailure(result: Any?) {
    wa1.Q(result)
}

/** Sets the value when expected is null, otherwise swaps it only from expected. */
fun <T> MutableStateFlow<T>.k(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected as T, value)
}

fun <T> MutableStateFlow<T>.g(expected: T, value: T): Boolean = compareAndSet(expected, value)

/** The flow a shared flow's readers collect. */
val <T> SharedFlow<T>.k: SharedFlow<T> get() = this

/** Collects the shared flow into collector for the continuation; it never completes normally. */
fun <T> SharedFlow<T>.c(collector: FlowCollector<T>, completion: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { collect(collector) }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

fun ye1(flow: Flow<Any?>): Flow<Any?> = flow

/** The values block reads, each time a Compose snapshot change makes it read another one. */
fun bm1(block: () -> Any?, completion: Continuation<*>?): Flow<Any?> = snapshotFlow(block)

object iv1 {
    @JvmField val a: Json = Json
}

fun <T> Json.b(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

fun AtomicLong.g(): Long = get()

val LiveViewModel.events: SharedFlow<UiMessage> get() = messageFlow

val LiveViewModel.repository: Repositories get() = container

/** Asks the guide for the channels' programmes between the two times. */
fun LiveViewModel.scheduleChannels(channels: List<ChannelInfo>, startMs: Long, endMs: Long, force: Boolean) {
    requestEpg(channels, startMs, endMs, force)
}

/** The channel whose info banner shows after a switch. */
val LiveUiState.banner: ChannelInfo? get() = playing

val LiveUiState.playbackError: String? get() = playerError

val Repositories.recentStore: RecentStore get() = recentChannels

val Repositories.loader: PlaylistLoader get() = playlistLoader

/** The stored name of a playlist's channels without a group. */
typealias ChannelQuery = String

/** Loads the source's playlist (from its caches when they hold it) for the continuation. */
fun PlaylistLoader.c(source: SourceInfo, ungrouped: ChannelQuery?, completion: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { loadPlaylist(source, ungrouped ?: "", false) }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The recently watched channels saved in preferences under recent_channels:<source>: load reads
 * a list back (empty when missing or unreadable; read is the same) and listSerializer writes one.
 */
class RecentStore(@JvmField val prefs: SharedPreferences) {
    fun read(key: String): List<RecentChannel> = load(key)

    fun load(key: String): List<RecentChannel> =
        prefs.getString(key, null)?.let { text -> runCatching { Json.decodeFromString(listSerializer, text) }.getOrNull() }
            ?: emptyList()

    companion object {
        @JvmField val listSerializer: KSerializer<List<RecentChannel>> = ListSerializer(RecentChannel.serializer())
    }
}

/** Thrown where a call that never returns (collecting a shared flow) came back. */
class ey : RuntimeException("a call that never returns came back")
