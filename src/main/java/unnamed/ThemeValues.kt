/*
 * The player's action button and a test tag for elements tests look up. The button is a rounded,
 * focusable label that runs onClick on select or tap; it is filled with the accent colour while
 * focused or selected, and dimmed while disabled. Bits of defaults mark the arguments left to
 * their defaults, numbered as label, onClick, modifier, selected, disabled, compact, trailing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ThemeValues {
    /** The accent colour of focused and selected controls. */
    val accent = Color(0xFFFF5A36)

    @JvmStatic
    fun withTag(modifier: Modifier, tag: Int): Modifier = modifier.testTag("player:$tag")

    @JvmStatic
    fun actionButton(label: String, onClick: Function0<kotlin.Unit>, modifier: Modifier?, selected: Boolean,
            disabled: Boolean, compact: Boolean, trailing: String?, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> kotlin.Unit = {
            ActionButton(
                label, onClick, if (given(2) && modifier != null) modifier else Modifier, given(3) && selected,
                given(4) && disabled, given(5) && compact, if (given(6)) trailing else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    @Composable
    fun ActionButton(label: String, onClick: () -> kotlin.Unit, modifier: Modifier, selected: Boolean = false,
            disabled: Boolean = false, compact: Boolean = false, trailing: String? = null) {
        val interaction = remember { MutableInteractionSource() }
        val focused = interaction.collectIsFocusedAsState().value
        val shape = RoundedCornerShape(8.dp)
        val fill = when {
            focused -> accent
            selected -> accent.copy(alpha = 0.45f)
            else -> Color.White.copy(alpha = 0.12f)
        }
        Box(
            modifier
                .background(fill, shape)
                .clickable(interactionSource = interaction, indication = null, enabled = !disabled, onClick = onClick)
                .padding(horizontal = if (compact) 10.dp else 18.dp, vertical = if (compact) 6.dp else 10.dp),
        ) {
            BasicText(
                if (trailing == null) label else "$label  $trailing",
                style = TextStyle(
                    color = Color.White.copy(alpha = if (disabled) 0.4f else 1f), fontSize = 16.sp,
                    fontWeight = if (focused || selected) FontWeight.SemiBold else FontWeight.Normal,
                ),
            )
        }
    }
}
