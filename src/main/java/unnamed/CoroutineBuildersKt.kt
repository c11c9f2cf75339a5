/*
 * Size modifiers in dp and fractions, and the canvas composable, for the app's Java composables.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CoroutineBuildersKt {
    /** Width and height of size dp. */
    @JvmStatic fun Q(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun s(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun p(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic fun C(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Height between min and max dp; bit 1 of defaults leaves the max open. */
    @JvmStatic fun D(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    /** Draws onDraw in the space the modifier gives. */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<DrawScope, kotlin.Unit>, composer: Composer, changed: Int) {
        val content: @Composable () -> kotlin.Unit = { Canvas(modifier) { onDraw(this) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    /** A modifier filling its parent. */
    @JvmField
    val fillMaxSize = FillModifier(Modifier.fillMaxSize())

    /** The modifier with a fixed width in dp. */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier2 = Modifier2.of(modifier.width(width.dp))
}
