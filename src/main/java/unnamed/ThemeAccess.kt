/*
 * Static helpers: the picker style of the current composition (the default text style, as
 * foundation offers no themed one), half-open integer ranges, clamping, whether the system is in
 * dark theme, and the click action a card's modifier announces.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

object ThemeAccess {
    @JvmStatic
    fun currentTheme(composer: Composer): PickerStyle = PickerStyle(TextStyle.Default)

    @JvmStatic
    fun rangeOf(start: Int, endExclusive: Int): IntProgression = start until endExclusive

    @JvmStatic
    fun m(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Whether the system is in dark theme. */
    @JvmStatic
    fun b0(composer: Composer): Boolean {
        val read: @Composable () -> Boolean = { isSystemInDarkTheme() }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Boolean).invoke(composer, 0)
    }

    /**
     * Announces onClick (under label) as the element's click action, and the element as disabled
     * when not enabled; bit 1 of defaults leaves the label out.
     */
    @JvmStatic
    fun a0(modifier: Modifier, onClick: Function0<kotlin.Unit>, label: String?, enabled: Boolean, defaults: Int): Modifier =
        modifier.semantics {
            onClick(if (defaults and 2 != 0) null else label) { onClick(); true }
            if (!enabled) disabled()
        }
}
