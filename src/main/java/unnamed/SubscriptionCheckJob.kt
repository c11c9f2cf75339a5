/*
 * Serves two jobs chosen by variant. Variant 0 checks a SubscriptionController's subscription. It
 * fetches MeInfo and publishes an ActiveState or InactiveState to the controller's status; after
 * an inactive result it waits 20 seconds and calls restartCheck, and failures go to the cached
 * entry or to recover. Variant 1 starts the PointerInputEventHandler of a w43 owner and finishes
 * when that call returns. g makes a fresh job with the same owner and variant through k and runs
 * it with m, which keeps its place in state across suspensions.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.IOException

class SubscriptionCheckJob(
    @JvmField val owner: Any,
    c: c30,
    @JvmField val variant: Byte
) : p43(2, c), tt0 {
    /**
     * Variant 0 labels: 1 waits on fetchMe, 2 on the 20-second delay, 3 on recover after an
     * UpdateCheckException, and 4 on recover after an IOException; variant 1 uses 2 once the
     * handler is started.
     */
    @JvmField var state: Byte = 0

    override fun g(receiver: Any?, completion: Any?): Any? {
        val kind = variant
        val unit = gf3.a
        val scope = receiver as s30?
        val continuation = completion as c30
        when (kind.toInt()) {
            0 -> return (k(continuation, scope) as SubscriptionCheckJob).m(unit)
            else -> return (k(continuation, scope) as SubscriptionCheckJob).m(unit)
        }
    }

    override fun k(c: c30, value: Any?): c30 {
        val kind = variant
        val owner = this.owner
        when (kind.toInt()) {
            0 -> return SubscriptionCheckJob(owner as SubscriptionController, c, 0)
            else -> return SubscriptionCheckJob(owner as w43, c, 1)
        }
    }

    override fun m(result: Any?): Any? {
        val kind = variant
        var unit: Any? = gf3.a
        val suspended = t30.COROUTINE_SUSPENDED
        val owner = this.owner
        when (kind.toInt()) {
            0 -> {
                val controller = owner as SubscriptionController
                val status = controller.status
                val repository = controller.repository
                val label = state.toInt()
                // Labels 3 and 4 only finish on resume, because recover was the last step of those
                // paths.
                if (label != 0 && label != 1 && label != 2) {
                    if (label != 3 && label != 4) {
                        pe0.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    wa1.Q(result)
                    return unit
                }
                if (label == 0) {
                    wa1.Q(result)
                    // Without an AuthSession in the token state nothing is fetched and status is
                    // left unchanged.
                    if (repository.auth.tokenState.value == null) {
                        return unit
                    }
                }
                try {
                    if (label == 2) {
                        wa1.Q(result)
                    } else {
                        var fetched = result
                        if (label == 1) {
                            wa1.Q(fetched)
                        } else {
                            val api = repository.api
                            state = 1
                            fetched = api.fetchMe(this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        }
                        val meInfo = fetched as MeInfo
                        val subscription = meInfo.entitlement
                        if (subscription.active) {
                            status.value = ActiveState(meInfo, false)
                            return unit
                        }
                        var reason: String? = subscription.status
                        // When neither check matches, reason becomes null and the published state
                        // shows "none", so a null status also gives InactiveState(meInfo, "none").
                        if (!a81.p(reason, "expired") && !a81.p(reason, "trial_ended")) {
                            reason = null
                        }
                        val shown = reason ?: "none"
                        status.value = InactiveState(meInfo, shown)
                        state = 2
                        if (q10.n(20000L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached after the 20-second wait, either directly when the delay did not
                    // suspend or on a resume with label 2.
                    controller.restartCheck()
                    return unit
                } catch (e: UpdateCheckException) {
                    // If the session is gone by the time this exception arrives, the job ends
                    // without calling recover.
                    if (repository.auth.tokenState.value == null) {
                        return unit
                    }
                    state = 3
                    if (controller.recover(this) !== suspended) {
                        return unit
                    }
                    return suspended
                } catch (e: IOException) {
                    val cached = repository.cache.read()
                    // A missing cache counts as expiry 0 and so always falls through to recover;
                    // only an entry expiring after the current wall-clock time publishes
                    // ActiveState(null, true).
                    if ((cached?.expiresAt ?: 0L) > System.currentTimeMillis()) {
                        status.value = ActiveState(null, true)
                        return unit
                    }
                    state = 4
                    if (controller.recover(this) === suspended) {
                        return suspended
                    }
                    return unit
                }
            }
            else -> {
                val node = owner as w43
                val label = state.toInt()
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        pe0.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        wa1.Q(result)
                    }
                } else {
                    wa1.Q(result)
                    val handler: PointerInputEventHandler = node.A
                    // State is set before the handler starts so that a resume lands on label 2 and
                    // just returns.
                    state = 2
                    // Runs the handler's suspending invoke with this job as its continuation
                    val call: suspend () -> Unit = { handler.run { node.invoke() } }
                    @Suppress("UNCHECKED_CAST")
                    val start = call as (Any?) -> Any?
                    if (start(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
