/*
 * Draws a packed colour, by kind. Kind 1 fills the whole area; kind 2 draws a line of 1 dp across
 * the middle of it.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ColorDrawLambda(private val color: Long, private val kind: Byte) : Function1<DrawScope, kotlin.Unit> {
    override fun invoke(scope: DrawScope) {
        val fill = Color(color.toULong())
        when (kind.toInt()) {
            1 -> scope.drawRect(fill)
            2 -> with(scope) {
                val y = size.height / 2f
                drawLine(fill, Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
            }
            else -> error("draw kind $kind")
        }
    }
}
