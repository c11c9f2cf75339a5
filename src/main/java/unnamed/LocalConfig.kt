/*
 * The composition local holding the player screen's text styles: titles in 20 sp, semi-bold.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object LocalConfig {
    @JvmField
    val local: ProvidableCompositionLocal<LocalDensityColor> = staticCompositionLocalOf {
        LocalDensityColor(TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.SemiBold))
    }
}
