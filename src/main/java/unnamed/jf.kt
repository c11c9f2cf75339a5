/*
 * The guide composables' backgrounds (k a colour in a shape, j a gradient), b0 a composable lambda
 * remembered under key, and e a coroutine effect restarted when key changes.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

object jf {
    @JvmStatic
    fun k(modifier: Modifier, color: Long, shape: RoundedCornerShape): mv1 = mv1.background(modifier, color, shape)

    @JvmStatic
    fun j(modifier: Modifier, stops: ii1): mv1 = mv1.background(modifier, stops)

    @JvmStatic
    fun b0(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)

    @JvmStatic
    fun e(effect: tt0, composer: Composer, key: Any?) {
        val content: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(key, effect as suspend CoroutineScope.() -> kotlin.Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    /** A colour in any shape (a k01 such as rn2.g). */
    @JvmStatic
    fun k(modifier: Modifier, color: Long, shape: k01): mv1 = mv1.background(modifier, color, shape)
}
