/*
 * The empty modifier that modifier chains start from.
 */
package unnamed

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val b: Modifier = Modifier
}
