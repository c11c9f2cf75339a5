/*
 * Lambda group i as a channel panel builds it (kind 21): on each focus change it keeps whether the
 * panel has focus and, when it gains it, runs onFocused.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class i(private val onFocused: dt0, private val focused: MutableState<Any?>, private val kind: Byte) : ft0 {
    override fun a(value: Any?): Any? {
        val hasFocus = (value as FocusState).isFocused
        focused.value = hasFocus
        if (hasFocus) {
            onFocused.b()
        }
        return kotlin.Unit
    }
}
