/*
 * The font weight of the app's tags, captions and keys: semi-bold (q); medium (p).
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

object bs0 {
    @JvmField val q: FontWeight = FontWeight.SemiBold
    @JvmField val p: FontWeight = FontWeight.Medium
}
