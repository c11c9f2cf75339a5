/*
 * Packed layout constraints read by the app's Java bodies: d and c whether the width and the
 * height are bounded, h and g the largest width and height.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object b20 {
    @JvmStatic
    fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight
}
