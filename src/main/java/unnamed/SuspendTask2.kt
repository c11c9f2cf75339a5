/*
 * Runs many unrelated suspend blocks from one coroutine class, with the byte kind choosing the
 * branch of invokeSuspend. Each block is a small state machine whose captured values sit in first,
 * second and third. On its first entry a block does its setup, sets started to true and makes one
 * suspending call. If that call returns COROUTINE_SUSPENDED the block returns it too, and the
 * later resumption enters the started branch. invoke always runs a fresh copy built by create, so
 * one instance is never reused across calls. Kind 19, the idle check, is the else branch; the
 * shrinker's copies of library code under other kinds (interaction, animation, flow, channel and
 * snapshot internals) are left to the libraries.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.lazy.LazyListState
import unnamed.ChannelInfo as ChannelItem
import unnamed.ErrorKind as ApiErrorKind
import unnamed.LiveUiState as UiState
import unnamed.LiveViewModel as MainViewModel
import unnamed.SessionHandle as StreamRequest
import unnamed.SourceInfo as Account
import unnamed.UiState as AppUpdater
import unnamed.XtreamApi as StreamApi

/**
 * Suspend blocks of several screens and helpers in one class; [kind] selects the block.
 * [started] tells whether the block has already suspended once.
 */
class SuspendTask2 : SuspendLambda2, (Any?, Any?) -> Any? {
    val kind: Byte
    /**
     * Fixed at construction, unlike first and second, which some blocks clear or overwrite mid-run
     * to keep state across a suspension.
     */
    val third: Any?
    var second: Any? = null
    /**
     * Kinds 4, 5, 21, 22, 24 and 25 set this to null before suspending, which drops the reference.
     * Kinds 10 and 20 reuse it to carry the channel or job into the resumed branch.
     */
    var first: Any? = null
    var started: Boolean = false

    /**
     * Only kind 7 copies started from the caller. That block never suspends, and started there
     * chooses which API call is made rather than marking a resumption.
     */
    constructor(
        started: Boolean,
        holder: o9,
        request: StreamRequest,
        streamId: String,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 7
        this.started = started
        first = holder
        second = request
        third = streamId
    }

    /**
     * Leaves first null. create fills it with the receiver for the kinds listed there, as when
     * kind 6 builds a kind-5 block or kind 13 builds a kind-12 block.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Only third is set. Kind 10 later stores its channel and iterator in first and second, and
     * kind 20 stores its scope in second.
     */
    constructor(channel: hn, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        third = channel
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // The receiver reaches the copy through create, and Unit is the starting result, so
        // throwOnFailure passes on first entry.
        val outcome = (create(completion as Continuation<*>, receiver) as SuspendTask2).invokeSuspend(Unit)
        // these two blocks never finish normally
        return if (kind.toInt() == 15 || kind.toInt() == 19) COROUTINE_SUSPENDED else outcome
    }

    /**
     * The value is the invoke receiver. Kinds 4, 5, 8, 12 and 21 to 25 keep it in first, and kind
     * 20 keeps it in second. Every copy except kind 7 starts with started false, so it runs from
     * the setup step.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Any?> {
        val next = completion as Continuation<Any?>
        return when (kind.toInt()) {
            7 -> SuspendTask2(started, first as o9, second as StreamRequest, third as String, next)
            10 -> SuspendTask2(third as hn, next, kind)
            20 -> SuspendTask2(third as hn, next, kind).also { it.second = value }
            4, 5, 8, 12, 21, 22, 23, 24, 25 -> SuspendTask2(second, third, next, kind).also { it.first = value }
            else -> SuspendTask2(first, second, third, next, kind)
        }
    }

    /**
     * The result argument is Unit on first entry and the resumed value or failure afterwards.
     * throwOnFailure rethrows a failure in either branch. started is set before each suspending
     * call, because otherwise a resumption would rerun the setup.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.getOrElse { wa1.createFailure(it) })

    @JvmName("invokeBody")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            2 -> {
                val updater = first as AppUpdater
                if (!started) {
                    throwOnFailure(result)
                }
                // The try also covers the resumed throwOnFailure, so an Exception from the install
                // step, other than a cancellation, which is rethrown, is logged and stored as an
                // UpdateFailure with step INSTALL. On first entry,
                // the throwOnFailure before the try is outside it.
                try {
                    if (started) {
                        throwOnFailure(result)
                    } else {
                        val install = SuspendingInstallTask(updater, third as File, null, 0)
                        started = true
                        if (up3.Y(l70.m, install, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("AppUpdater", "Kurulum ba\u015flat\u0131lamad\u0131", e)
                    val g = updater.updateState
                    // The failure keeps the release from second and the exception message, which
                    // may be null.
                    g.k(null, UpdateFailure(second as UpdateRelease, UpdateStep.INSTALL, e.message))
                }
                return Unit
            }
            7 -> {
                // Failures are rethrown before the try, so only an ApiException from the two calls
                // below is handled.
                throwOnFailure(result)
                try {
                    val q = first as o9
                    if (started) {
                        val api = q.c as StreamApi
                        val r = second as StreamRequest
                        val s = third as String
                        val session = StreamApi.sessionFor(r)
                        val params = arrayOf(ObjectPair("stream_id", s))
                        // When started is true, the block calls "get_simple_data_table" with
                        // stream_id set to the given id and unwraps the reply. Otherwise it uses
                        // fetchStreamData.
                        return StreamApi.unwrap(api.call(session, r, "get_simple_data_table", *params))
                    }
                    return StreamApi.fetchStreamData(q.c as StreamApi, second as StreamRequest, third as String)
                } catch (gd: ApiException) {
                    // Network errors are not recorded. Every ApiException ends with a null return.
                    if (gd.kind != ApiErrorKind.NETWORK) {
                        val q = first as o9
                        val h = q.h as HashSet<String>
                        val r = second as StreamRequest
                        // The set is locked because other code can touch it. A request with id abc
                        // on the started path adds "abc|full", and on the other path adds plain
                        // "abc".
                        synchronized(h) {
                            h.add(r.id + if (started) "|full" else "")
                        }
                    }
                }
                return null
            }
            12 -> {
                val indices = first as List<*>
                throwOnFailure(result)
                // On first entry the block waits through q10.n with 250L. The lookup below runs on
                // direct return or after resumption.
                if (!started) {
                    first = indices
                    started = true
                    if (q10.n(250L, this) === suspended) {
                        return suspended
                    }
                }
                val onSelected = second as (Any?) -> Any?
                val state = third as UiState
                val selected = ArrayList<Any>()
                // Indices for which mw.j0 returns null are dropped. For example, indices [2, 7]
                // where only 2 resolves pass a one-element list to onSelected.
                for (number in indices as Iterable<Number>) {
                    val channel = mw.j0(number.toInt(), state.channels)
                    if (channel != null) {
                        selected.add(channel)
                    }
                }
                onSelected(selected)
                return Unit
            }
            13 -> {
                throwOnFailure(result)
                if (!started) {
                    val source = first as LazyListState
                    val flow = z71.x(ye1(bm1(yh0(source, 4), null)))
                    // The kind-12 task gets the selection callback and state. Each list the flow
                    // emits becomes its first through create.
                    val block = SuspendTask2(second, third, null, 12)
                    started = true
                    if (fi.k(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                val visible = second as ky1
                throwOnFailure(result)
                // A resumption means the wait is over, so the banner is hidden. A non-suspending
                // wait hides it at the line below instead.
                if (started) {
                    visible.value = false
                } else if (((first as ky1).value as UiState).banner != null) {
                    visible.value = true
                    // When the third flag is true, the banner stays visible and no wait is made.
                    if (!((third as ky1).value as Boolean)) {
                        started = true
                        if (q10.n(4000L, this) === suspended) {
                            return suspended
                        }
                        visible.value = false
                    }
                }
                return Unit
            }
            15 -> {
                throwOnFailure(result)
                if (started) {
                    // After a resumption the block always throws ey(). The first entry returns
                    // COROUTINE_SUSPENDED whatever the collect call returned, so the block never
                    // completes with a value.
                    throw ey()
                }
                val x = (first as MainViewModel).events
                val collector = xr(second as Context, third as ky1, 4)
                started = true
                x.k.c(collector, this)
                return suspended
            }
            16 -> {
                val done = third as ky1
                throwOnFailure(result)
                if (started) {
                    done.value = false
                } else {
                    // Nothing happens when no channel is current. Otherwise done stays true for
                    // the length of the q10.n wait with 4000L and is then cleared.
                    val current = ((second as ky1).value as UiState).currentChannel
                    if (current != null) {
                        val now = System.currentTimeMillis()
                        // three hours from now
                        (first as MainViewModel).scheduleChannels(listOf(current), now, now + 10800000L, false)
                        done.value = true
                        started = true
                        if (q10.n(4000L, this) === suspended) {
                            return suspended
                        }
                        done.value = false
                    }
                }
                return Unit
            }
            17 -> {
                throwOnFailure(result)
                if (started) {
                    // The value the loader resumed with is returned unchanged.
                    return result
                }
                val loader = (first as MainViewModel).repository.loader
                started = true
                return loader.c(second as Account, third as ChannelQuery?, this)
            }
            18 -> {
                val account = third as Account
                val channel = second as ChannelItem
                val viewModel = first as MainViewModel
                throwOnFailure(result)
                if (!started) {
                    started = true
                    if (q10.n(5000L, this) === suspended) {
                        return suspended
                    }
                }
                val uiState = viewModel.stateFlow
                val repository = viewModel.repository
                // The recent list is only updated if, after the wait, there is still no playback
                // error and the same channel is current.
                if ((uiState.value as UiState).playbackError == null &&
                    (uiState.value as UiState).currentChannel == channel
                ) {
                    // put the channel first in the recent list, without duplicates, at most 30 entries
                    val store = repository.recentStore
                    val key = "recent_channels:" + account.id
                    val saved = store.load("recent_channels:" + account.id)
                    val entry = RecentChannel(channel.id, channel.name)
                    val head = listOf(entry)
                    val rest = ArrayList<RecentChannel>()
                    for (recent in saved) {
                        // An entry is dropped when it matches either the id or the name. For
                        // example, saved [(1, News), (2, Sport)] with new entry (3, News) gives
                        // [(3, News), (2, Sport)].
                        if (recent.id != entry.id && recent.name != entry.name) {
                            rest.add(recent)
                        }
                    }
                    // The cut is made after prepending, so the newest entry always survives and
                    // the oldest ones fall off past 30.
                    val updated = (head + rest).take(30)
                    val editor = store.prefs.edit()
                    editor.putString(key, iv1.a.b(RecentStore.listSerializer, updated))
                    editor.apply()
                    // Retries until uiState.g accepts the swap. The list is reloaded from the
                    // store on every attempt, so the UI state reflects what was saved.
                    while (true) {
                        val current = uiState.value
                        val state = current as UiState
                        val recentStore = repository.recentStore
                        val id = account.id
                        if (uiState.g(current, state.copy(recentChannels = recentStore.load("recent_channels:" + id)))) {
                            break
                        }
                    }
                }
                return Unit
            }
            else -> {
                val tracker = first as IdleTracker
                val idle = second as ky1
                throwOnFailure(result)
                if (!started) {
                    started = true
                    if (q10.n(10000L, this) === suspended) {
                        return suspended
                    }
                }
                // Loops without end, checking once per q10.n wait. The block can only leave by
                // suspending or by a failure.
                do {
                    // idle after five minutes without activity
                    if (!(idle.value as Boolean) && !((third as ky1).value as Boolean) &&
                        tracker.pendingItems.isEmpty() &&
                        System.currentTimeMillis() - tracker.lastActivity.g() >= 300000L
                    ) {
                        idle.value = true
                    }
                    started = true
                } while (q10.n(10000L, this) !== suspended)
                return suspended
            }
        }
    }
}
