/*
 * Border modifier in dp and a packed colour, for the app's Java composables; a read-only list of
 * the given elements.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object g50 {
    @JvmStatic
    fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun <T> A(elements: Array<out T>): List<T> = listOf(*elements)

    /** A composition local's value read at a node, for BackgroundTask's library copy (kind 5). */
    @JvmStatic
    fun m(node: Any?, local: Any?): Any? = null

    /** A border of width dp in a colour and shape, for the guide's modifiers. */
    @JvmStatic
    fun h(modifier: mv1, width: Float, color: Long, shape: Shape): mv1 = mv1.wrap(h(modifier as Modifier, width, color, shape))

    /** The list of one element. */
    @JvmStatic
    @JvmName("z")
    fun listOfOne(element: String): List<String> = listOf(element)

    /** A modifier offset by x and y dp. */
    @JvmStatic
    fun I(x: Float, y: Float): mv1 = mv1.offset(x, y)
}
