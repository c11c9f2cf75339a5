/*
 * Runs a device pairing loop as soon as the view model is created. It asks the remote source for a
 * pairing code, publishes it with a countdown, and polls until the server confirms the pairing. A
 * countdown job and the polling both write the shared state, and each copies the latest value so
 * it keeps the other's fields. Credentials go to the sink and end the loop, while an expired or
 * gone code, or a pairing without credentials, starts a new code.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PairingPoller(
        private val remoteSource: IptvApiClient,
        private val pairingSink: JsonConfig,
) : ViewModel() {
    /**
     * Each incremental update reads the current value and copies it, so the countdown and the
     * network-error flag do not erase each other.
     */
    private val mutableState = MutableStateFlow(PairingState())
    val state: StateFlow<PairingState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch { runPairing() }
    }

    /**
     * Starts pairing sessions while the scope is active and polls each one until the
     * server pairs the device. Retries the start call after network or API errors.
     */
    private suspend fun runPairing() {
        // The loop ends only on success or when the scope is cancelled; exceptions other than
        // these two types propagate out of startPairing.
        while (viewModelScope.coroutineContext.isActive) {
            val start =
                    try {
                        remoteSource.startPairing()
                    } catch (e: Exception) {
                        // Network or API failure: flag it and retry after a pause.
                        if (e !is UpdateCheckException && e !is IOException) throw e
                        val current = mutableState.value
                        mutableState.value = current.copy(networkError = true)
                        delay(RETRY_INTERVAL_MS)
                        continue
                    }

            // Uses the monotonic clock, so changes to the wall clock don't move the deadline; for
            // example, expiresIn 600 gives now plus 600000 ms.
            val deadline = SystemClock.elapsedRealtime() + start.expiresIn * 1000L
            // New pairing code: publish it with a full countdown.
            mutableState.value = PairingState(start = start, remainingSeconds = start.expiresIn)

            // Recomputes the remaining time from the deadline each second instead of decrementing
            // a counter, so late wake-ups don't make it drift.
            val timer =
                    viewModelScope.launch {
                        while (true) {
                            delay(1_000L)
                            val remaining =
                                    ((deadline - SystemClock.elapsedRealtime()) / 1000L).toInt()
                            if (remaining <= 0) break
                            val current = mutableState.value
                            mutableState.value = current.copy(remainingSeconds = remaining)
                        }
                        val current = mutableState.value
                        mutableState.value = current.copy(remainingSeconds = 0)
                    }

            // The finally block stops the countdown even if polling throws or is cancelled, so an
            // old timer doesn't keep writing over the state for a new code.
            val paired =
                    try {
                        pollUntilPaired(start, deadline)
                    } finally {
                        timer.cancel()
                    }
            // A false result loops back to request a fresh code.
            if (paired) return
        }
    }

    /**
     * Polls until paired (stores the credentials and returns true); returns false when
     * the code expires or is gone, or when no credentials came back.
     */
    private suspend fun pollUntilPaired(start: PairingStart, deadline: Long): Boolean {
        while (true) {
            if (SystemClock.elapsedRealtime() >= deadline) return false
            // The wait comes before the poll, so the first poll happens one interval after the
            // code appears. The deadline is checked only before waiting, so one poll may land just
            // after expiry.
            delay(start.intervalSeconds * 1000L)

            try {
                val response = remoteSource.pollPairing(start.deviceCode)
                val current = mutableState.value
                // Any response, even one with an unknown status, clears the network error.
                mutableState.value = current.copy(networkError = false)

                when (response.status) {
                    "paired" -> {
                        val device = response.device
                        val source = response.source
                        if (device != null && source != null) {
                            pairingSink.accept(
                                    PairedCredentials(device.id, source.id, source.key)
                            )
                            return true
                        }
                        // Paired but credentials were not returned — restart the pairing.
                        return false
                    }
                    "expired" -> return false
                    else -> continue // any other status: keep waiting
                }
            } catch (e: UpdateCheckException) {
                if (e.code == 404 || e.code == 410) return false // expired / gone → restart
                // Other HTTP errors: keep trying until the deadline.
            } catch (e: IOException) {
                // Network error: flag it and keep trying.
                val current = mutableState.value
                mutableState.value = current.copy(networkError = true)
            }
        }
    }
}

/**
 * The pause after a failed attempt to start a pairing session.
 */
const val RETRY_INTERVAL_MS = 5_000L
