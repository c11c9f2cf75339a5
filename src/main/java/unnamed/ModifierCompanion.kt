/*
 * The empty modifier that modifier chains start from (itself the empty modifier, for the Java
 * composables that pass it as one).
 */
package unnamed

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier2(Modifier) {
    @JvmField val b: Modifier = Modifier

    /** The empty modifier under the name the app's Java composables hold it by. */
    @JvmField val EMPTY: Modifier2 = Modifier2(Modifier)
}
