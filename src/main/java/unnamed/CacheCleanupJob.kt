/*
 * Runs a polling loop for the live view model. While mode is 0, it publishes the playback position
 * into the given state every 500 ms. Otherwise, every 10 seconds it drops ended reminders and
 * publishes the first reminder that is due and not dismissed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class CacheCleanupJob(
    private val owner: LiveViewModel,
    private val mode: Int,
) {
    suspend fun run(scope: CoroutineScope, state: MutableStateFlow<Long>) {
        while (mode == 0) {
            state.value = owner.getPlaybackPosition()
            delay(500)
        }
        while (scope.isActive) {
            val now = System.currentTimeMillis()
            val all = owner.reminders.pending
            // A reminder ending exactly at now counts as ended, and the list is replaced only when
            // something was removed.
            val alive = all.value.filter { reminder -> reminder.endsAt > now }
            if (alive.size != all.value.size) {
                owner.reminders.replace(alive)
            }
            // A reminder is due from one minute before its start until two minutes after it, or its end.
            val due = owner.reminders.feed.upcoming.value.firstOrNull { reminder ->
                reminder.key() !in owner.dismissedIds &&
                    now >= reminder.startsAt - 60_000 &&
                    now < minOf(reminder.endsAt, reminder.startsAt + 120_000)
            }
            // For a reminder starting at 10:00 and ending at 10:01, the end wins, so it is due
            // from 9:59 until 10:01. Comparing first skips copying the state when nothing changed.
            if (due != owner.stateFlow.value.reminderDue) {
                owner.stateFlow.update { current -> current.copy(pendingProgramme = due) }
            }
            delay(10_000)
        }
    }
}
