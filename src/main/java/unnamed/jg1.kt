/*
 * A lazy list's scroll state, first at index, remembered where the composer is (a).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

object jg1 {
    @JvmStatic
    fun a(index: Int, composer: Composer, defaults: Int): ig1 {
        val slot = composer.rememberedValue()
        if (slot is ig1) {
            return slot
        }
        val state = ig1(LazyListState(index))
        composer.updateRememberedValue(state)
        return state
    }
}
