/*
 * The node of a ZIndexElement: places its content at its own position with the z-index y, so
 * content with a higher y is drawn over its siblings.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class pp3 : BaseSuspendHandler(), LayoutModifierNode {
    @JvmField
    var y: Float = 0f

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0, zIndex = y) }
    }
}
