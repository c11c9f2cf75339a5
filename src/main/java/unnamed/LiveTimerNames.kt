/*
 * The live screen's state and reminders under the names the first commit's timed jobs read: the
 * playing archive as catchup, with the programme range it seeks in and the offset its stream
 * starts at; the playlist loading flag as loading; a saved programme's start and end as startsAt
 * and endsAt; and the saved programmes' store as the reminder list (pending, replace, and the
 * upcoming feed); and a state's value read and written through getValue() and setValue(), as the jobs' code
 * calls them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

val LiveUiState.catchup: Archive? get() = archive

val LiveUiState.loading: Boolean get() = loadingPlaylist

/** Without a programme the range runs from the archive time to now, as resolveCatchup plays it. */
val Archive.range: EpgEvent get() = programme ?: EpgEvent(offsetMs, System.currentTimeMillis())

/** Where in the range the stream starts. */
val Archive.offset: Long get() = if (programme != null) offsetMs else 0L

val ReminderState.startsAt: Long get() = start

val ReminderState.endsAt: Long get() = end

val PreferenceListStore.pending: MutableStateFlow<List<ReminderState>> get() = items

fun PreferenceListStore.replace(list: List<ReminderState>) = save(list)

val PreferenceListStore.feed: PreferenceListStore get() = this

val PreferenceListStore.upcoming: MutableStateFlow<List<ReminderState>> get() = items

fun <T> StateFlow<T>.getValue(): T = value

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
