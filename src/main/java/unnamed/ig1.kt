/*
 * A lazy list's scroll state as the guide composables hold it (state).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ig1(@JvmField val state: LazyListState)
