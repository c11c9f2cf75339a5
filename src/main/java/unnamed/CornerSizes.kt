/*
 * Corner sizes of rounded shapes: AbsoluteCornerSize is a fixed size in dp, PercentCornerSize a
 * percentage of the shape's smaller side.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class AbsoluteCornerSize(private val size: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { size.dp.toPx() }

    override fun toString(): String = "CornerSize(size = $size.dp)"
}

class PercentCornerSize(private val percent: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = shapeSize.minDimension * (percent / 100f)

    override fun toString(): String = "CornerSize(size = $percent%)"
}
