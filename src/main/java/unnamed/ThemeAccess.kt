/*
 * Static helpers: the picker style of the current composition (the default text style, as
 * foundation offers no themed one) and half-open integer ranges.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object ThemeAccess {
    @JvmStatic
    fun currentTheme(composer: Composer): PickerStyle = PickerStyle(TextStyle.Default)

    @JvmStatic
    fun rangeOf(start: Int, endExclusive: Int): IntProgression = start until endExclusive
}
