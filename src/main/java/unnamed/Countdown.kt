/*
 * The live screen's sleep timer. minutes is the interval chosen in the settings panel (one of
 * INTERVALS, 0 when the timer is off); start arms the timer for the given milliseconds and
 * scheduleAfter does the same (the countdown's Extend gives 30 more minutes); cancel turns it off.
 * When the time is up, a last-minute countdown runs: RefreshTimerJob variant 2 writes the seconds
 * left into state every second, and at zero the timer calls onExpired, which stops playback.
 */
package unnamed

import android.os.SystemClock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class Countdown(private val scope: CoroutineScope, private val onExpired: () -> Unit) {
    @JvmField var minutes = 0
    @JvmField val state = MutableStateFlow(CountdownState(null, 0, false))
    private var job: Job? = null

    fun start(millis: Long) {
        job?.cancel()
        state.value = CountdownState(System.currentTimeMillis() + millis, 0, false)
        job = scope.launch {
            delay(millis)
            val deadline = SystemClock.elapsedRealtime() + COUNTDOWN_MILLIS
            state.value = CountdownState(state.value.endsAt, (COUNTDOWN_MILLIS / 1000L).toInt(), true)
            val ticker = launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { RefreshTimerJob(deadline, this@Countdown, it).g(this, it) }
            }
            delay(COUNTDOWN_MILLIS)
            ticker.cancel()
            minutes = 0
            state.value = CountdownState(null, 0, false)
            onExpired()
        }
    }

    fun scheduleAfter(millis: Long) {
        start(millis)
    }

    fun cancel() {
        job?.cancel()
        job = null
        minutes = 0
        state.value = CountdownState(null, 0, false)
    }

    companion object {
        /** The intervals the settings panel cycles through, in minutes. */
        @JvmField val INTERVALS: List<Int> = listOf(15, 30, 60, 90, 120)

        const val COUNTDOWN_MILLIS = 60_000L
    }
}

typealias CountdownModel = Countdown

/**
 * The sleep timer as the screen shows it: when it ends (wall clock, null when off), the seconds
 * left on the last-minute countdown and whether that countdown shows.
 */
data class CountdownState(@JvmField val endsAt: Long?, @JvmField val seconds: Int, @JvmField val counting: Boolean) {
    companion object {
        /** A copy with the fields whose mask bit is clear taken from the arguments (bit 1 seconds, bit 2 counting); endsAt is kept. */
        @JvmStatic
        fun copyWith(state: CountdownState, seconds: Int, counting: Boolean, mask: Int): CountdownState =
            CountdownState(
                state.endsAt,
                if (mask and 2 != 0) state.seconds else seconds,
                if (mask and 4 != 0) state.counting else counting,
            )
    }
}
