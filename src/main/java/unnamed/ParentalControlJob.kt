/*
 * Builds a coroutine body that, unless skipFocus is set, waits one frame and then focuses the
 * parental requester when the state is PARENTAL and preferParental is set, or else the requester
 * mapped to the current state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// Moves focus after the next frame, preferring the parental section when requested.
fun ParentalControlJob(
    skipFocus: Boolean,
    preferParental: Boolean,
    currentState: MutableState<LockState>,
    parentalFocus: FocusRequester,
    focusRequesters: Map<LockState, FocusRequester>,
): suspend CoroutineScope.() -> Unit = {
    if (!skipFocus) {
        // Waits for the next frame so that the requesters can be attached before focus is
        // requested.
        withFrameNanos { }
        val parentalFocused = currentState.value == LockState.PARENTAL && preferParental &&
            runCatching { parentalFocus.requestFocus() }.isSuccess
        if (!parentalFocused) {
            // runCatching covers both a missing map entry, for which getValue throws, and a failed
            // focus request.
            runCatching { focusRequesters.getValue(currentState.value).requestFocus() }
        }
    }
}
