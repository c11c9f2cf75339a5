/*
 * The composition local of the logos' model comparison (a), the library's default unless provided.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import coil3.compose.AsyncImageModelEqualityDelegate

object dn1 {
    @JvmField val a = staticCompositionLocalOf { ud(AsyncImageModelEqualityDelegate.Default) }
}
