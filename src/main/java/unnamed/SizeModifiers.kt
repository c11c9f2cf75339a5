/*
 * Size and spacing helpers in dp for the Java screens, which cannot call the Dp-taking modifier
 * functions directly.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeModifiers {
    @JvmStatic fun size(modifier: Modifier, sizeDp: Int): Modifier = modifier.size(sizeDp.dp)

    @JvmStatic fun spacedBy(spaceDp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spaceDp.dp)

    /** The whole width of the parent. */
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier2 = Modifier2.of(modifier.fillMaxWidth())
}
