/*
 * Asks the update client for an update and publishes a decision to statusFlow, unless a download
 * or an update prompt is already showing. On success checkingFlow becomes false. On a refused
 * check or an I/O error it becomes true and the last check time is moved back. busyFlow is cleared
 * on every exit path, including the early return.
 */
package unnamed

import android.os.Build
import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckCoroutine(
    private val updater: UiState,
    private val force: Boolean
) {
    suspend fun update() {
        val checking = updater.checkingFlow
        val busy = updater.busyFlow
        try {
            val update = updater.client.checkForUpdate(updater.context.packageName, 12L, Build.VERSION.SDK_INT).getOrThrow().update
            checking.value = false
            val status = updater.statusFlow.value
            // Returning here keeps the current status; the finally block still clears busyFlow.
            if (status is DownloadProgress || status is RequiredUpdateStatus || status is OptionalUpdateStatus) {
                return
            }
            val decision = if (update == null) {
                // The IO task runs and finishes before NoUpdate is published.
                withContext(Dispatchers.IO, UpdaterIoTask(updater, null, 1))
                NoUpdate
            } else {
                var promptAvailable = true
                // A forced check skips the snooze lookup, so promptAvailable stays true even for a
                // snoozed version.
                if (!force) {
                    val lastPromptVersion = updater.prefs.getLong("update_snoozed_code", -1L)
                    val snoozedUntil = updater.prefs.getLong("update_snoozed_until", 0L)
                    val currentTime = updater.clock()
                    // A snoozed optional update stays hidden until the snooze time has passed
                    val snoozed = !update.mandatory && lastPromptVersion == update.code && currentTime < snoozedUntil
                    promptAvailable = !snoozed
                }
                // For example, if an optional update has code 40, the snoozed code is 40 and the
                // clock is before snoozedUntil, then promptAvailable is false.
                UpdateDecision(update, promptAvailable)
            }
            updater.statusFlow.value = decision
        } catch (e: UpdateCheckException) {
            checking.value = true
            // Both failure branches move lastCheckTime back by 345 minutes (20,700,000 ms) from
            // now.
            updater.lastCheckTime = updater.clock() - 345 * 60 * 1000L
            Log.w("AppUpdater", "Güncelleme denetimi reddedildi: ${e.reason}")
        } catch (e: IOException) {
            checking.value = true
            updater.lastCheckTime = updater.clock() - 345 * 60 * 1000L
        } finally {
            busy.value = false
        }
    }
}
