/*
 * The composition local of the Android context (b).
 */
package unnamed

import androidx.compose.ui.platform.LocalContext

object d6 {
    @JvmField val b = LocalContext

    /** The composition local of the Android view that holds the composition (f). */
    @JvmField val f = androidx.compose.ui.platform.LocalView
}
