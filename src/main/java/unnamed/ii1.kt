/*
 * The colour stops of a vertical gradient: each (position, tw colour) pair becomes a stop.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class ii1(stops: Array<i62>) {
    @JvmField val stops: Array<Pair<Float, Color>> =
        stops.map { (it.k as Float) to Color((it.l as tw).a.toULong()) }.toTypedArray()

    fun brush(): Brush = Brush.verticalGradient(*stops)
}
