/*
 * Holds three timed jobs chosen by variant, which the constructor used sets. Variant 0 waits 700
 * ms after a seek position appears in a ky1, then moves catchup playback there and clears the
 * position. Variant 1 ticks every 8 seconds while rn2.c0(scope) holds and reloads the channels
 * when the list is empty and not loading, or after 900,000 ms. Variant 2 writes the seconds left
 * until timeMs into a CountdownModel's state every second. g builds a fresh job through k and
 * starts it with m.
 */
package unnamed

import androidx.media3.common.C
import android.os.SystemClock
import unnamed.LiveUiState as UiState
import unnamed.LiveViewModel as PlayerModel

class RefreshTimerJob : p43, tt0 {
    /**
     * Set before each suspending wait, so a resume skips the first-run setup.
     */
    @JvmField var started = false
    @JvmField val variant: Byte
    /**
     * Variant 0 keeps the seek position here, variant 1 the milliseconds since the last reload,
     * and variant 2 a deadline on the SystemClock.elapsedRealtime clock.
     */
    @JvmField var timeMs = 0L
    /**
     * argument and subject are shared slots: variant 0 keeps the seek ky1 and the PlayerModel,
     * variant 1 the scope and the PlayerModel, variant 2 the CountdownModel and the scope.
     */
    @JvmField var argument: Any? = null
    @JvmField var subject: Any? = null

    constructor(timeMs: Long, countdown: CountdownModel, c: c30) : super(2, c) {
        variant = 2
        this.timeMs = timeMs
        argument = countdown
    }

    override fun g(receiver: Any?, completion: Any?): Any? {
        val kind = variant
        val unit = gf3.a
        val scope = receiver as s30?
        val continuation = completion as c30
        when (kind.toInt()) {
            0 -> return (k(continuation, scope) as RefreshTimerJob).m(unit)
            1 -> return (k(continuation, scope) as RefreshTimerJob).m(unit)
            else -> return (k(continuation, scope) as RefreshTimerJob).m(unit)
        }
    }

    /**
     * For variants 1 and 2 the scope passed in from g is stored, because their loops check it on
     * every tick.
     */
    override fun k(c: c30, scope: Any?): c30 {
        when (variant.toInt()) {
            0 -> return RefreshTimerJob(subject as PlayerModel, argument as ky1, c)
            1 -> {
                val job = RefreshTimerJob(subject as PlayerModel, c)
                job.argument = scope
                return job
            }
            else -> {
                val job = RefreshTimerJob(timeMs, argument as CountdownModel, c)
                job.subject = scope
                return job
            }
        }
    }

    override fun m(result: Any?): Any? {
        val kind = variant
        val unit: Any? = gf3.a
        val suspended = t30.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val seekState = argument as ky1
                wa1.Q(result)
                val resumed = started
                val position: Long
                if (resumed) {
                    if (!resumed) {
                        pe0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = timeMs
                } else {
                    val value = seekState.getValue() as Long?
                    if (value == null) {
                        return unit
                    }
                    timeMs = value
                    position = value
                    started = true
                    if (q10.n(700L, this) === suspended) {
                        return suspended
                    }
                }
                val model = subject as PlayerModel
                val player = model.player
                val catchup = (model.uiState.getValue() as UiState).catchup
                if (catchup != null) {
                    val range = catchup.range
                    // The upper bound is the range length less 10 seconds, floored at zero: a
                    // 60,000 ms range gives 50,000, and a 5,000 ms range gives 0.
                    val limit = range.end - range.start - 10000L
                    val target = ya1.o(position, 0L, if (limit < 0L) 0L else limit)
                    val duration = player.duration
                    val offset = target - catchup.offset
                    // Seek inside the loaded stream when possible, otherwise restart at the whole minute
                    if (player.isCurrentMediaItemSeekable && duration != C.TIME_UNSET && 0L <= offset && offset <= duration) {
                        player.seekTo(offset)
                    } else {
                        // Whole-minute rounding: a target of 125,000 ms restarts playback at
                        // 120,000.
                        model.playCatchup(catchup.channel, range, target / 60000L * 60000L)
                    }
                }
                // The position is cleared even when there is no catchup.
                seekState.setValue(null)
                return unit
            }
            1 -> {
                val model = subject as PlayerModel
                val uiState = model.uiState
                val scope = argument as s30
                wa1.Q(result)
                val resumed = started
                var elapsed: Long
                if (resumed) {
                    if (!resumed) {
                        pe0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    elapsed = timeMs
                } else {
                    elapsed = 0L
                    // Checked before the first wait and again after every tick; once it fails, the
                    // job ends.
                    if (!rn2.c0(scope)) {
                        return unit
                    }
                    argument = scope
                    timeMs = elapsed
                    started = true
                    if (q10.n(8000L, this) === suspended) {
                        return suspended
                    }
                }
                do {
                    // Each pass counts one 8-second wait; starting from 0, elapsed reaches 904,000
                    // on the 113th pass, which triggers a reload and resets the count.
                    elapsed += 8000L
                    // Reload when nothing is shown and nothing is loading, or after the interval
                    if ((uiState.getValue() as UiState).channels.isEmpty() && !(uiState.getValue() as UiState).loading || elapsed >= 900000L) {
                        model.launchSync(false)
                        elapsed = 0L
                    }
                    if (!rn2.c0(scope)) {
                        return unit
                    }
                    // Progress is saved before each wait, so when the wait suspends, a resume
                    // continues the count from timeMs.
                    argument = scope
                    timeMs = elapsed
                    started = true
                } while (q10.n(8000L, this) !== suspended)
                return suspended
            }
            else -> {
                val scope = subject as s30
                wa1.Q(result)
                val resumed = started
                if (!resumed || resumed) {
                    do {
                        if (!rn2.c0(scope)) {
                            return unit
                        }
                        // Integer division drops the fraction: a deadline 2,500 ms ahead shows 2,
                        // and a deadline already passed shows 0.
                        var seconds = ((timeMs - SystemClock.elapsedRealtime()) / 1000L).toInt()
                        if (seconds < 0) {
                            seconds = 0
                        }
                        val countdownState = (argument as CountdownModel).state
                        countdownState.value = CountdownState.copyWith(countdownState.value, seconds, false, 5)
                        subject = scope
                        started = true
                    } while (q10.n(1000L, this) !== suspended)
                    return suspended
                }
                pe0.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    constructor(model: PlayerModel, c: c30) : super(2, c) {
        variant = 1
        subject = model
    }

    constructor(model: PlayerModel, seekState: ky1, c: c30) : super(2, c) {
        variant = 0
        subject = model
        argument = seekState
    }
}
