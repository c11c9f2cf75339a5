/*
 * Pointer callbacks over a state, by kind: kind 19 is the tap on the video, which runs the block
 * the state holds at that moment (the player's show/hide of its controls).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class StateChangeLambda(@JvmField val state: MutableState<*>, @JvmField val kind: Byte) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        (state.value as Function0<*>).invoke()
    }
}
