/*
 * Reads of screen state that a snapshot flow repeats, chosen by kind. Kind 4: the indices of the
 * rows a lazy list shows now.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class yh0(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (source as LazyListState).layoutInfo.visibleItemsInfo.map { it.index }
}
