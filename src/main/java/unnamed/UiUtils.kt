/*
 * Pieces of the reminder card and the track sheet: a value kept in a range; the row of a card's
 * actions (the main action, focused when the row appears, then the second action with the key that
 * also runs it); a section header; and a coloured dot.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Compose pieces called from Java: each composable entry point runs its content on the Composer
 * the caller passes in.
 */
object UiUtils {
    /**
     * Clamps to [min, max], e.g. 1.5 in 0..1 gives 1; Kotlin's coerceIn throws
     * IllegalArgumentException when min exceeds max.
     */
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun ActionRow(
        primaryText: String, onPrimary: Function0<*>, keyLabel: String, secondaryText: String, onSecondary: Function0<*>,
        modifier: Modifier, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The requester is remembered so the same one stays across recompositions; the
        // LaunchedEffect below, keyed on primaryText, requests focus again only when the primary
        // text changes.
        val row: @Composable () -> kotlin.Unit = {
            val focus = remember { FocusRequester() }
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // Only the primary card is marked selected and carries the focus requester; the
                // second card gets no modifier.
                card(primaryText, onPrimary, Modifier.focusRequester(focus), true)
                card(secondaryText, onSecondary, null, false)
                // The key label uses the label style of localTypography, recoloured grey.
                val style = TypographyKt.localTypography.current.label
                BasicText(keyLabel, style = style.copy(color = Color(0xFF9AA0A6)))
            }
            LaunchedEffect(primaryText) { focus.requestFocus() }
        }
        // Runs the row on the caller's composer with 0 as its changed flags; changed and defaults
        // are not passed on.
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    /**
     * The last InfoCard argument differs only by bit 0x4, which is set exactly when modifier is
     * null.
     */
    @Composable
    private fun card(text: String, onClick: Function0<*>, modifier: Modifier?, selected: Boolean) {
        ComponentsKt.InfoCard(text, { onClick.invoke(); kotlin.Unit }, modifier, selected, true, false, null,
            androidx.compose.runtime.currentComposer, 0, if (modifier == null) 0x44 else 0x40)
    }

    @JvmStatic
    fun sectionHeader(title: String, modifier: Modifier?, composer: Composer) {
        // A null modifier becomes Modifier; the title is upper-cased, padded 4 dp below and drawn
        // grey in the label style.
        val header: @Composable () -> kotlin.Unit = {
            val style = TypographyKt.localTypography.current.label
            BasicText(title.uppercase(), (modifier ?: Modifier).padding(bottom = 4.dp), style.copy(color = Color(0xFF9AA0A6)))
        }
        @Suppress("UNCHECKED_CAST")
        (header as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun colorDot(modifier: Modifier, color: Long, composer: Composer) {
        // color is read as Compose's packed Color value, as Color.value holds it, not as an ARGB
        // int.
        val dot: @Composable () -> kotlin.Unit = { Box(modifier.background(Color(color.toULong()), CircleShape)) }
        @Suppress("UNCHECKED_CAST")
        (dot as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
