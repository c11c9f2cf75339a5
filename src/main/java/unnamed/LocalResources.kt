/*
 * Composition local giving the Resources of the composition's Context, read by the string and
 * plural lookups that composables make through the composer.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

object LocalResources {
    /** The context of the composition, for what reads resources through it. */
    @JvmField
    val provides = LocalContext

    @JvmField
    val RESOURCES: CompositionLocal<Resources> = compositionLocalWithComputedDefaultOf { LocalContext.currentValue.resources }
}
