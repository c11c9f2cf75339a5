/*
 * The content colour provided to what a card or screen draws (white unless a card provides its own).
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object ContentColorLocal {
    @JvmField
    val a: ProvidableCompositionLocal<ContentColors> = compositionLocalOf { ContentColors(Color.White.value.toLong()) }
}
