/*
 * The empty modifier as the guide composables hold it (b).
 */
package unnamed

import androidx.compose.ui.Modifier

class jv1 private constructor() : mv1(Modifier) {
    companion object {
        @JvmField val b = jv1()
    }
}
