/*
 * Effects and backgrounds of the player screen: a disposable effect keyed on one value, launched
 * effects keyed on one or two values, and backgrounds painted with a colour and shape or a brush.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Lets code that holds a Composer and plain function objects use Compose effects and backgrounds.
 */
object PlayerEffects {
    /**
     * color is a packed Compose colour. toULong keeps its 64 bits unchanged, so a negative Long
     * still maps to the intended colour.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /**
     * The effect runs when this point enters composition, and its dispose result runs when it
     * leaves or when key changes.
     */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: Composer) {
        val content: @Composable () -> kotlin.Unit = { DisposableEffect(key, effect) }
        run(content, composer)
    }

    /**
     * LaunchedEffect runs block in a coroutine, then cancels and restarts it whenever key changes;
     * the two-key overload restarts on either key.
     */
    @JvmStatic
    fun launchedEffect(block: Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>, composer: Composer, key: Any?) {
        val effect = suspendBlock(block)
        val content: @Composable () -> kotlin.Unit = { LaunchedEffect(key, effect) }
        run(content, composer)
    }

    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>,
            composer: Composer) {
        val effect = suspendBlock(block)
        val content: @Composable () -> kotlin.Unit = { LaunchedEffect(key1, key2, effect) }
        run(content, composer)
    }

    /**
     * On the JVM a suspend receiver lambda is a Function2 that takes the continuation last, so
     * this unchecked cast lets LaunchedEffect call block.
     */
    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(block: Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>) =
        block as suspend CoroutineScope.() -> kotlin.Unit

    /**
     * A composable lambda is called as a function of the composer and an Int of change flags; 0
     * passes no flags.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(content: @Composable () -> kotlin.Unit, composer: Composer) {
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
