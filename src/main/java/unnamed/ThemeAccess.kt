/*
 * Static helpers: the picker style of the current composition (the default text style, as
 * foundation offers no themed one) and half-open integer ranges.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.text.TextStyle

object ThemeAccess {
    @JvmStatic
    fun currentTheme(composer: Composer): PickerStyle = PickerStyle(TextStyle.Default)

    @JvmStatic
    fun rangeOf(start: Int, endExclusive: Int): IntProgression = start until endExclusive

    /** A state that starts at initial and is filled by producer, restarted whenever key changes. */
    @JvmStatic
    fun produceState(initial: Any?, key: Any?, producer: Function2<*, *, *>, composer: Composer, changed: Int): State<Any?> {
        @Suppress("UNCHECKED_CAST")
        val block = producer as suspend ProduceStateScope<Any?>.() -> Unit
        val read: @Composable () -> State<Any?> = { produceState(initial, key, block) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> State<Any?>).invoke(composer, 0)
    }
}
