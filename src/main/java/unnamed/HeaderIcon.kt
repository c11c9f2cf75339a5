/*
 * The mark at the start of the player's header: a play sign on a rounded square of the accent
 * colour (or the given tint). Bit 0 of defaults leaves out modifier, bit 1 the tint.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object HeaderIcon {
    @JvmStatic
    fun draw(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, tint: ColorValue?) {
        val base = if (defaults and 1 == 0 && modifier != null) modifier else Modifier
        val color = if (defaults and 2 == 0 && tint != null) tint.toColor() else ThemeValues.accent
        val content: @Composable () -> kotlin.Unit = {
            Box(base.size(40.dp).background(color, RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                BasicText("\u25b6", style = TextStyle(color = Color.White, fontSize = 18.sp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
