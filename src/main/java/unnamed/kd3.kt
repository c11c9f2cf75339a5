/*
 * The composition local of the guide's typography (a), jd3's styles unless provided.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object kd3 {
    @JvmField val a = staticCompositionLocalOf { jd3() }
}
