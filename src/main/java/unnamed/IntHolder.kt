/*
 * A counter the live screen's key handler bumps (keys handled in archive mode, info presses): a
 * Compose MutableIntState, so what reads it recomposes when it changes, with the getInt and setInt
 * the handler calls.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class IntHolder(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun getInt(): Int = intValue

    fun setInt(value: Int) {
        intValue = value
    }
}
