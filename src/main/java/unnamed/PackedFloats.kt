/*
 * Offsets packed into a long (x in the high 32 bits, y in the low): the sum of two, equality, and
 * the text the library's Offset gives.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object PackedFloats {
    @JvmStatic
    fun add(value: Long, other: Long): Long =
        packFloats(unpackFloat1(value) + unpackFloat1(other), unpackFloat2(value) + unpackFloat2(other))

    @JvmStatic
    fun equalsPacked(value: Long, other: Long): Boolean = Offset(value) == Offset(other)

    @JvmStatic
    fun format(value: Long): String = Offset(value).toString()
}
