/*
 * A focus requester as the app's Java composables hold it: requester is Compose's own, a asks it
 * for focus.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

class lq0 {
    @JvmField
    val requester = FocusRequester()

    companion object {
        @JvmStatic
        fun a(focus: lq0) {
            focus.requester.requestFocus()
        }
    }
}
