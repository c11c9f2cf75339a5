/*
 * A group row's leading mark, by kind. Kind 1: a lock, open when the group's lock is lifted
 * (flag), closed when the group is locked.
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class BoxCallback(@JvmField val kind: Byte, @JvmField val flag: Boolean) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> kotlin.Unit = {
            BasicText(if (flag) "\uD83D\uDD13" else "\uD83D\uDD12", style = bodyStyle)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
