/*
 * Paints one text paragraph with a brush, alpha, shadow, decoration and draw style through the
 * text library; Java callers cannot name the paint call, whose JVM name is mangled.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextDecoration

object ParagraphPaint {
    @JvmStatic
    fun paint(
        paragraph: Paragraph,
        canvas: Canvas,
        brush: Brush,
        alpha: Float,
        shadow: Shadow?,
        decoration: TextDecoration?,
        drawStyle: DrawStyle?,
    ) {
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
    }
}
