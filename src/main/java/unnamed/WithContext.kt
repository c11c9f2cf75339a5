/*
 * Helpers for the app's Java classes: launch in a scope, with an optional context; the
 * fill-max-size modifier, a fixed width in dp, attaching a suppressed exception, and whether a
 * newly loaded playlist differs from the one before it.
 */
package unnamed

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
}
