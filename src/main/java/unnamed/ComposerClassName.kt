/*
 * Brushes the app paints with: a vertical gradient through the given colours, top to bottom.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

object ComposerClassName {
    @JvmStatic
    fun verticalGradient(colors: List<ColorValue>): Brush = Brush.verticalGradient(colors.map { it.toColor() })
}
