/*
 * The empty modifier that modifier chains start from.
 */
package unnamed

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val b: Modifier = Modifier

    /** The empty modifier under the name the app's Java composables hold it by. */
    @JvmField val EMPTY: Modifier2 = Modifier2(Modifier)
}
