/*
 * Effects and composable lambdas for the Java screens: a coroutine launched while its keys stay the
 * same, and a composable lambda remembered under a fixed key.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlinx.coroutines.CoroutineScope

object Effects {
    @JvmStatic
    fun launchedEffect(block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: Composer, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        val task = block as suspend CoroutineScope.() -> Unit
        val content: @Composable () -> Unit = { LaunchedEffect(key, task) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val task = block as suspend CoroutineScope.() -> Unit
        // The coroutine restarts when either key changes; a change to both at once still gives a
        // single restart.
        val content: @Composable () -> Unit = { LaunchedEffect(key1, key2, task) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        // rememberComposableLambda with tracking on returns the same lambda instance for the same
        // key at this call site and updates its block on later calls, so readers of the lambda
        // recompose when block changes.
        val read: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> ComposableLambda).invoke(composer, 0)
    }
}
