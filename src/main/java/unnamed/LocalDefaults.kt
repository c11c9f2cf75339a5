/*
 * The box layout's measure policy for an alignment (resolveDefault), for the app's Java text bodies.
 */
package unnamed

import androidx.compose.ui.Alignment

object LocalDefaults {
    @JvmStatic
    fun resolveDefault(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy(UnitPointer.boxMeasurePolicy(alignment, propagateMinConstraints))

    /** An empty box over modifier (the search field's cursor). */
    @JvmStatic
    fun provideDefaults(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        BoxLayouts.a(modifier, composer, changed)

    /** The box layout's measure policy for the guide grid's (GuideTimelineRenderer) alignment. */
    @JvmStatic
    fun resolveDefault(alignment: LocalKey, propagateMinConstraints: Boolean): BoxPolicy =
        BoxPolicy(UnitPointer.boxMeasurePolicy(alignment, propagateMinConstraints))

    /** An empty box over modifier (the guide grid's time marker). */
    @JvmStatic
    fun box(modifier: UiModifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        BoxLayouts.a(modifier, composer, changed)
}
