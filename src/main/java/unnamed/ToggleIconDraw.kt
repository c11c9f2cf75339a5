/*
 * Draws a check mark box in a packed colour: a rounded outline, with a tick inside when checked.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * color carries Compose's packed colour bits as a Long, and Color(color.toULong()) turns them back
 * into the same Color.
 */
class ToggleIconDraw(private val color: Long, private val checked: Boolean) : Function1<DrawScope, kotlin.Unit> {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = 1.5.dp.toPx()
        val tint = Color(color.toULong())
        // The outline is inset by half a stroke because a stroke is centred on its path: a 48 px
        // box with a 3 px stroke gets a 45 × 45 rectangle at (1.5, 1.5), so its outer edge meets
        // the box.
        drawRoundRect(
            tint, Offset(stroke / 2, stroke / 2), Size(size.width - stroke, size.height - stroke),
            CornerRadius(2.dp.toPx()), style = Stroke(stroke),
        )
        if (checked) {
            // Tick points are fractions of the box, so they scale with it: a 40 px box gives (10,
            // 20.8), then (17.2, 28), then (30.4, 12.8).
            val tick = Path().apply {
                moveTo(size.width * 0.25f, size.height * 0.52f)
                lineTo(size.width * 0.43f, size.height * 0.7f)
                lineTo(size.width * 0.76f, size.height * 0.32f)
            }
            drawPath(tick, tint, style = Stroke(stroke * 1.3f))
        }
    }
}
