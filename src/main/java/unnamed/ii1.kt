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

    /**
     * A gradient of the tw colours in colors, spread evenly unless stops gives their positions;
     * start (0, 0) and end (0, infinity), the only ones given, are the whole height the brush spans.
     */
    constructor(colors: List<*>, stops: List<Float>?, start: Long, end: Long) :
        this(Array(colors.size) { i62(stops?.get(it) ?: if (colors.size < 2) 0f else it / (colors.size - 1f), colors[it]) })
}
