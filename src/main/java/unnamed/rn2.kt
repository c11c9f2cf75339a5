/*
 * Scope checks for the app's hand-written suspend lambdas: c0 tells whether a coroutine scope is
 * still active, which the timed loops check before every wait.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object rn2 {
    @JvmStatic
    fun c0(scope: CoroutineScope): Boolean = scope.isActive

    /** Node invalidation of BackgroundTask's library copy (kinds 13 and 15); the library does it. */
    @JvmStatic
    fun a0(node: Any?) {
    }

    /** The modifier focused by the requester (the cards' first-focus target). */
    @JvmStatic
    fun X(modifier: androidx.compose.ui.Modifier, focus: lq0): mv1 = mv1.focusRequester(modifier, focus)

    /** The rectangle, as the progress bars' shape. */
    @JvmField
    val g: k01 = object : k01, androidx.compose.ui.graphics.Shape by androidx.compose.ui.graphics.RectangleShape {}
}
