/*
 * Shapes the app draws with: a rectangle with rounded corners of a radius in dp.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField val defaultShape: Shape = RectangleShape

    @JvmStatic
    fun corner(radius: Float): CornerSize = CornerSize(radius.dp)

    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** The rectangle under the guide grid's (GuideTimelineRenderer) name. */
    @JvmField val RECTANGLE: Shape = RectangleShape
}
