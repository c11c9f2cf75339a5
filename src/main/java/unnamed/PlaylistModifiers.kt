/*
 * Focus of the media browser's row entries: the entry whose key the row's selection holds gets the
 * row's focus requester, so the row focuses it again, and focusing an entry makes it the selection.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

object PlaylistModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemFocus(pageKey: String, requester: FocusRequester, selection: MutableState<*>, key: String): Modifier {
        val selected = selection as MutableState<Any?>
        val focus = if (selected.value == key) Modifier.focusRequester(requester) else Modifier
        return focus.onFocusChanged { if (it.isFocused) selected.value = key }
    }
}
