/*
 * The composition local of the Android context (b).
 */
package unnamed

import androidx.compose.ui.platform.LocalContext

object d6 {
    @JvmField val b = LocalContext
}
