/*
 * The text styles of the app's small text bodies (TextComposable): body, small, label and title,
 * provided through typography.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style as the app's Java text bodies hold it. */
class TextStyleSpec(@JvmField val style: TextStyle)

class TypeScale(
    @JvmField val bodyStyle: TextStyleSpec,
    @JvmField val smallStyle: TextStyleSpec,
    @JvmField val labelStyle: TextStyleSpec,
    @JvmField val titleStyle: TextStyleSpec,
)

object TypographyLocals {
    @JvmField
    val typography: ProvidableCompositionLocal<TypeScale> = staticCompositionLocalOf {
        TypeScale(
            bodyStyle = TextStyleSpec(TextStyle(fontSize = 15.sp, lineHeight = 21.sp)),
            smallStyle = TextStyleSpec(TextStyle(fontSize = 13.sp, lineHeight = 18.sp)),
            labelStyle = TextStyleSpec(TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)),
            titleStyle = TextStyleSpec(TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.Medium)),
        )
    }

    /** The search bar's typography. */
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> =
        staticCompositionLocalOf { Typography(TextStyle(fontSize = 18.sp, lineHeight = 24.sp)) }
}
