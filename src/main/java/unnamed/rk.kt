/*
 * Lambda group rk as the channel logo builds it (kind 4): once the logo image has loaded it sets
 * the logo's loaded flag, which hides the initials.
 */
package unnamed

import androidx.compose.runtime.MutableState

class rk(private val loaded: MutableState<Any?>, private val kind: Byte) : ft0 {
    override fun a(value: Any?): Any? {
        loaded.value = true
        return kotlin.Unit
    }
}
