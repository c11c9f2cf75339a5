/*
 * Flow operators for the app's code: x drops values equal to the one before; l, a subcompose
 * layout for the lazy layout body.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object z71 {
    @JvmStatic
    fun x(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** A layout that composes its children while measuring, with state's reuse and the measure policy. */
    @JvmStatic
    fun l(state: x23, modifier: androidx.compose.ui.Modifier, measurePolicy: tt0, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
            androidx.compose.ui.layout.SubcomposeLayout(state.layoutState, modifier) { constraints ->
                measurePolicy.invoke(this, constraints) as androidx.compose.ui.layout.MeasureResult
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
