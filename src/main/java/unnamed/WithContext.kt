/*
 * Helpers for the app's Java classes: launch in a scope, with an optional context; the
 * fill-max-size modifier, a fixed width in dp, attaching a suppressed exception, and whether a
 * newly loaded playlist differs from the one before it.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WithContext {
    /** Bit 0 of defaults leaves the context empty. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun width(modifier: Modifier, widthDp: Float): Modifier = modifier.width(widthDp.dp)

    @JvmStatic fun addSuppressed(target: Throwable, suppressed: Throwable) {
        target.addSuppressed(suppressed)
    }

    /** Whether the channels, groups or guide address differ. */
    @JvmStatic fun hasChanges(old: PlaylistData, new: PlaylistData): Boolean =
        old.channels != new.channels || old.groups != new.groups || old.epgUrl != new.epgUrl

    @JvmStatic fun compareValues(first: Comparable<*>?, second: Comparable<*>?): Int = kotlin.comparisons.compareValues(first, second)

    /** The search bar's sizes, fill, paddings and canvas (SearchBarKt). */
    @JvmStatic
    fun height(modifier: Modifier, heightDp: Float): Modifier2 = Modifier2.of(modifier.height(heightDp.dp))

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier2 = Modifier2.of(modifier.fillMaxWidth(fraction))

    /** A square of the side (the search icon's). */
    @JvmStatic
    fun padding(modifier: Modifier, side: Float): Modifier2 = Modifier2.of(modifier.size(side.dp))

    @JvmStatic
    fun paddingStart(modifier: Modifier, start: Float): Modifier2 = Modifier2.of(modifier.padding(start = start.dp))

    /** A key's size: width, then height. */
    @JvmStatic
    fun offset(modifier: Modifier, width: Float, height: Float): Modifier2 = Modifier2.of(modifier.size(width.dp, height.dp))

    /** A canvas over modifier drawn by onDraw (given the DrawScope). */
    @JvmStatic
    fun drawCanvas(modifier: Modifier, onDraw: Consumer2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val canvas: @androidx.compose.runtime.Composable () -> kotlin.Unit = { androidx.compose.foundation.Canvas(modifier) { onDraw.invoke(this) } }
        @Suppress("UNCHECKED_CAST")
        (canvas as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
