/*
 * Asks for the parental PIN on the live screen. pendingPin holds the request the PIN dialog shows
 * (unlocking the parental lock, or setting a new PIN), or null while none is open; submit sends the
 * typed PIN to the view model: an unlock is checked by the TV service, a new PIN is saved there.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A PIN request: a new PIN when newPin is set, else the PIN that unlocks; the answer's error, if any. */
data class PinState(@JvmField val newPin: Boolean, @JvmField val onDone: (() -> Unit)?, @JvmField val error: LoginResult?)

class PinController(private val viewModel: LiveViewModel) {
    @JvmField val pendingPin: MutableState<PinState?> = mutableStateOf(null)

    fun requestUnlock() {
        pendingPin.value = PinState(false, null, null)
    }

    fun startNewPin(onDone: (() -> Unit)?) {
        pendingPin.value = PinState(true, onDone, null)
    }

    fun cancel() {
        pendingPin.value = null
    }

    fun submit(pin: String) {
        val request = pendingPin.value ?: return
        if (request.newPin) {
            viewModel.updateParentalPin("", pin, true)
            pendingPin.value = null
            request.onDone?.invoke()
            return
        }
        viewModel.viewModelScope.launch {
            val result = viewModel.unlockParental(pin)
            pendingPin.value = if (result == LoginResult.OK) null else request.copy(error = result)
        }
    }
}
