/*
 * Extra content a now/next card draws after the current programme's time (g).
 */
package unnamed

import androidx.compose.runtime.Composer

fun interface wy {
    fun g(composer: Composer, changed: Int)
}
