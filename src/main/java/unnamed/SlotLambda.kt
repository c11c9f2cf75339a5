/*
 * Small composable slots of the app's cards, by kind: 18 the favourites card's star, 16 the
 * favourites' "new list" card's plus sign.
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SlotLambda(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        check(kind.toInt() == 18 || kind.toInt() == 16) { "Unknown slot kind $kind" }
        val content: @Composable () -> Unit = { BasicText(if (kind.toInt() == 16) "+" else "★", style = bodyStyle) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
