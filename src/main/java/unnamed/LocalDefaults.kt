/*
 * The box layout's measure policy for an alignment (resolveDefault), for the app's Java text bodies.
 */
package unnamed

import androidx.compose.ui.Alignment

object LocalDefaults {
    @JvmStatic
    fun resolveDefault(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy(UnitPointer.boxMeasurePolicy(alignment, propagateMinConstraints))
}
