/*
 * The wall clock as a state that moves on every 30 seconds while its scope is alive, for the
 * now/next views of the live screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ClockTicker(scope: CoroutineScope) {
    private val _now = MutableStateFlow(System.currentTimeMillis())
    val now: StateFlow<Long> = _now

    init {
        scope.launch {
            while (true) {
                delay(30_000L)
                _now.value = System.currentTimeMillis()
            }
        }
    }
}
