/*
 * A snapshot int value that the player screen reads while composing, so a change redraws what read
 * it.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class Counter(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun get(): Int = intValue

    fun set(value: Int) {
        intValue = value
    }
}
