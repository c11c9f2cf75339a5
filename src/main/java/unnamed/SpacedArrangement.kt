/*
 * Places children one after another with space dp between them; when they do not fill the
 * available size, alignment (given the free size and the layout direction) shifts them. In a row,
 * rtlMirror places them from the right under a right-to-left layout.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class SpacedArrangement(
    private val space: Float,
    private val rtlMirror: Boolean,
    private val alignment: Function2<Int, LayoutDirection, Int>?,
) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp get() = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        place(totalSize, sizes, layoutDirection, outPositions, rtlMirror && layoutDirection == LayoutDirection.Rtl)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        place(totalSize, sizes, LayoutDirection.Ltr, outPositions, false)
    }

    private fun Density.place(
        totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray, reversed: Boolean,
    ) {
        if (sizes.isEmpty()) return
        val spacePx = space.dp.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val order = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val position = minOf(occupied, totalSize - sizes[index])
            outPositions[index] = position
            lastSpace = minOf(spacePx, totalSize - position - sizes[index])
            occupied = position + sizes[index] + lastSpace
        }
        val used = occupied - lastSpace
        if (alignment != null && used < totalSize) {
            val shift = alignment.invoke(totalSize - used, layoutDirection)
            for (index in outPositions.indices) outPositions[index] += shift
        }
    }
}
