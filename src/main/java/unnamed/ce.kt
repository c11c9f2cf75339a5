/*
 * How a logo image is scaled into its box (E: fitted whole).
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

object ce {
    @JvmField val E: ContentScale = ContentScale.Fit
}
