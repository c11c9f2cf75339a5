/*
 * A corner rounded by a percentage of the shape's shorter side.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize

class PercentCorner(percent: Float) : CornerSize by PercentCornerSize(percent)
