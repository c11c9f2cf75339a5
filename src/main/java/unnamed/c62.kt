/*
 * Padding inside a lazy list: a(defaults) leaves the horizontal padding at 0 and pads the list's
 * ends by 4 dp, so a focused, scaled row is not clipped.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class c62(@JvmField val values: PaddingValues) {
    companion object {
        @JvmStatic
        fun of(defaults: Int): c62 = c62(PaddingValues(horizontal = 0.dp, vertical = 4.dp))
    }
}
