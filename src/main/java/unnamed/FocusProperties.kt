/*
 * Focus properties for the app's Java composables: the modifier with the properties the block
 * sets (a ResponseMapper given the library's FocusProperties).
 */
package unnamed

import androidx.compose.ui.focus.focusProperties

object FocusProperties {
    @JvmStatic
    fun focusProperties(modifier: Modifier2, block: ResponseMapper): Modifier2 =
        Modifier2.of(modifier.focusProperties { block.invoke(this) })
}
