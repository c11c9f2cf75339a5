/*
 * A colour in Compose's packed form, kept as a plain object so it can go into arrays and lists;
 * withAlpha gives a packed colour with another alpha.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    fun toColor(): Color = Color(value.toULong())

    companion object {
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
