/*
 * Static helpers: the picker style of the current composition (the default text style, as
 * foundation offers no themed one), half-open integer ranges, clamping, whether the system is in
 * dark theme, the click action a card's modifier announces, and a state produced by a coroutine
 * of the composition.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlin.coroutines.Continuation
import kotlin.ranges.IntProgression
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

    @JvmStatic
    fun coerceIn(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** A state that starts at initial and that producer updates from a coroutine of the composition. */
    @JvmStatic
    fun produceState(initial: Long, producer: Function2<ProduceStateScope<Long>, Continuation<kotlin.Unit>, Any?>,
            composer: Composer): State<Long> {
        @Suppress("UNCHECKED_CAST")
        val block = producer as suspend ProduceStateScope<Long>.() -> kotlin.Unit
        val read: @Composable () -> State<Long> = { produceState(initial, block) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> State<Long>).invoke(composer, 0)
    }

    /** A state that starts at initial and is filled by producer, restarted whenever key changes. */
    @JvmStatic
    fun produceState(initial: Any?, key: Any?, producer: Function2<*, *, *>, composer: Composer, changed: Int): State<Any?> {
        @Suppress("UNCHECKED_CAST")
        val block = producer as suspend ProduceStateScope<Any?>.() -> Unit
        val read: @Composable () -> State<Any?> = { produceState(initial, key, block) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> State<Any?>).invoke(composer, 0)
    }

    /** a0 under the search bar's name; bit 2 of defaults leaves it enabled. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Callback, label: String?, enabled: Boolean, defaults: Int): Modifier2 =
        Modifier2.of(a0(modifier, { onClick.invoke(); kotlin.Unit }, label, enabled || defaults and 4 != 0, defaults))
}
