/*
 * The filter quality of scaled logo images (b: low, the drawing default).
 */
package unnamed

import androidx.compose.ui.graphics.FilterQuality

object v20 {
    @JvmField val b: Any = FilterQuality.Low
}
