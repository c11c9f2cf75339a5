/*
 * Runs a coroutine loop in the view model scope that sleeps for an interval taken from the
 * client's update check. Callers can mark the token state RESET and restart the loop after a
 * ten-second pause. start launches that reset-and-restart sequence from outside the class.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TokenRefresher(
    private val source: PlayerRoute,
) : ViewModelBase() {

    private val tokenState = MutableStateFlow<TokenState?>(TokenState.EMPTY)
    val tokenFlow = tokenState.asStateFlow()
    private var refreshJob: Job? = null
    private var attempts: Int = 0

    init {
        refreshJob = viewModelScope.launch {
            refreshLoop()
        }
    }

    fun scheduleRefresh() {
        // Cancels the job from the previous call before launching a new loop, so those loops don't
        // stack.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            refreshLoop()
        }
    }

    suspend fun refreshLoop() {
        while (true) {
            var delayMillis = 5 * 60 * 1000L
            // Without settings the check is skipped and the default 300,000 ms applies.
            if (source.store.settings.value != null) {
                try {
                    // The returned value is clamped to 60..3600 and turned into milliseconds: 7200
                    // becomes 3,600,000 ms and 10 becomes 60,000 ms.
                    delayMillis = source.api.sendHeartbeat().value.coerceIn(60, 3600) * 1000L
                } catch (e: ApiException) {
                    // Keep the default interval on failure
                } catch (e: IOException) {
                    // Keep the default interval on failure
                }
            }
            delay(delayMillis)
        }
    }

    suspend fun resetAndReschedule() {
        tokenState.value = TokenState.RESET
        // Add delay before rescheduling
        delay(1000L * 10) // 10 seconds
        scheduleRefresh()
    }

    companion object {
        @JvmStatic
        fun start(refresher: TokenRefresher) {
            val onComplete: () -> Unit = {}

            refresher.viewModelScope.launch {
                refresher.resetAndReschedule()
                onComplete()
            }
        }
    }
}
