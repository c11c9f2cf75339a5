/*
 * The text styles of the app's dialogs, sheets and cards (title, subtitle, body, caption, label),
 * provided through localTypography.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A plain class rather than a data class, so two instances are equal only when they are the same
 * object.
 */
class ThemeTextStyles(
    @JvmField val title: TextStyle,
    @JvmField val subtitle: TextStyle,
    @JvmField val body: TextStyle,
    @JvmField val caption: TextStyle,
    @JvmField val label: TextStyle,
)

object TypographyKt {
    @JvmField
    val localTypography: ProvidableCompositionLocal<ThemeTextStyles> = staticCompositionLocalOf {
        ThemeTextStyles(
            title = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.Medium),
            subtitle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium),
            body = TextStyle(fontSize = 15.sp, lineHeight = 21.sp),
            caption = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
            label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
        )
    }
}

/**
 * FontWeight.Medium is weight 500 and FontWeight.SemiBold is 600.
 */
object FontWeights {
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
}
