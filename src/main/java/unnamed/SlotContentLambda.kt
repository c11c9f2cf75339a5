/*
 * Content of a card that is a composable slot, by kind. Kind 2: the slot as the card's content.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class SlotContentLambda(
    private val content: ComposableLambda,
    private val kind: Byte,
) : Function3<BoxScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        check(kind.toInt() == 2) { "slot content kind $kind" }
        content.invoke(composer, 0)
    }
}
