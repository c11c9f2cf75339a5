/*
 * Focus helpers for the Java screens: asking for focus once the requester's node is in the layout.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

object FocusModifiers {
    /** Requests focus; a requester whose node has not been laid out yet reports false. */
    @JvmStatic fun requestFocus(requester: FocusRequester): Boolean = runCatching { requester.requestFocus() }.getOrDefault(false)
}
