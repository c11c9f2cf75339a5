/*
 * Reports EPG event ids in one of two ways chosen by variant. Variant 0 hands the ids to the
 * repository's pendingReports through storeAll. Variant 1 sends them with reportEpg and, on
 * success or a 422 status, marks each id as reported in the repository's SharedPreferences. g
 * makes a fresh instance with the same model, ids and variant through k and runs it with m, which
 * uses started to resume after its one suspending call.
 */
package unnamed

import android.content.SharedPreferences
import java.io.IOException
import unnamed.LiveViewModel as PlayerModel

class EpgReportMarker(
    @JvmField val model: PlayerModel,
    @JvmField val eventIds: List<String>,
    c: c30,
    @JvmField val variant: Byte
) : p43(2, c), tt0 {
    /**
     * Set just before the suspending call, so a resume finishes instead of making the call again.
     */
    @JvmField var started = false

    override fun g(receiver: Any?, completion: Any?): Any? {
        val kind = variant
        val unit = gf3.a
        val scope = receiver as s30?
        val continuation = completion as c30
        when (kind.toInt()) {
            0 -> return (k(continuation, scope) as EpgReportMarker).m(unit)
            else -> return (k(continuation, scope) as EpgReportMarker).m(unit)
        }
    }

    override fun k(c: c30, value: Any?): c30 {
        val kind = variant
        val eventIds = this.eventIds
        val model = this.model
        when (kind.toInt()) {
            0 -> return EpgReportMarker(model, eventIds, c, 0)
            else -> return EpgReportMarker(model, eventIds, c, 1)
        }
    }

    override fun m(result: Any?): Any? {
        val kind = variant
        var unit: Any? = gf3.a
        val suspended = t30.COROUTINE_SUSPENDED
        val model = this.model
        val eventIds = this.eventIds
        when (kind.toInt()) {
            0 -> {
                wa1.Q(result)
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        pe0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    val pending = model.repository.pendingReports
                    started = true
                    if (pending.storeAll(eventIds, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val repository = model.repository
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        pe0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    wa1.Q(result)
                }
                try {
                    if (resumed) {
                        // On resume reportEpg has already returned, so execution goes straight to
                        // writing the flags.
                        wa1.Q(result)
                    } else {
                        val api = repository.api
                        started = true
                        if (api.reportEpg(eventIds, this) === suspended) {
                            return suspended
                        }
                    }
                    // Each key holds the id's hashCode rather than the id, so ids with equal hash
                    // codes share one flag; apply returns without waiting for the write to disk.
                    val editor: SharedPreferences.Editor = repository.prefs.edit()
                    val iterator = eventIds.iterator()
                    while (iterator.hasNext()) {
                        editor.putBoolean("epg_reported:" + iterator.next().hashCode(), true)
                    }
                    editor.apply()
                    return unit
                } catch (e: UpdateCheckException) {
                    // 422 still counts as reported
                    if (e.statusCode == 422) {
                        val editor: SharedPreferences.Editor = repository.prefs.edit()
                        val iterator = eventIds.iterator()
                        while (iterator.hasNext()) {
                            editor.putBoolean("epg_reported:" + iterator.next().hashCode(), true)
                        }
                        editor.apply()
                    }
                    // Any other status code ends the job without writing any flags.
                    return unit
                } catch (e: IOException) {
                    // A network failure leaves the flags untouched, and the error is not passed on
                    // to the caller.
                    return unit
                }
            }
        }
    }
}
