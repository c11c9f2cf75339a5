/*
 * A lazy row of the guide (c): its items come from content, run on a LazyListScope, spaced as
 * arrangement says, scrolled by state, padded by contentPadding.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ab1 {
    @JvmStatic
    fun c(
        modifier: Modifier?, state: ig1, contentPadding: c62?, arrangement: uc, verticalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, other: Any?, content: ft0, composer: Composer, changed: Int, defaults: Int,
    ) {
        val row: @Composable () -> kotlin.Unit = {
            LazyRow(
                modifier = modifier ?: Modifier,
                state = state.state,
                contentPadding = contentPadding?.values ?: PaddingValues(),
                horizontalArrangement = arrangement.arrangement as Arrangement.Horizontal,
            ) { content.a(this as LazyListScope) }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
