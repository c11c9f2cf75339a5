/*
 * Size modifiers for screens built by hand: fill the parent, fill a fraction of its width or
 * height, a fixed width or height in dp, and the focus target a screen's root requests focus on
 * and handles keys at.
 */
package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object UpCoroutines {
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * Makes the element focusable, reporting to interactionSource unless bit 1 of defaults leaves
     * it out; bit 0 marks the enabled flag, which the callers always leave on.
     */
    @JvmStatic
    fun wrapContentSize(modifier: Modifier, interactionSource: MutableInteractionSource?, defaults: Int): Modifier =
        modifier.focusable(true, if (defaults and 2 != 0) null else interactionSource)
}
