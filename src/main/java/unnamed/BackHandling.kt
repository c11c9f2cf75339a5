/*
 * Back-key handling for the Java screens: while enabled, a back press runs the given action.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object BackHandling {
    @JvmStatic
    fun handleBack(enabled: Boolean, onBack: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { BackHandler(enabled) { onBack.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
