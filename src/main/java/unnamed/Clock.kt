/*
 * A snapshot long value (a time or position in milliseconds) that the player screen reads while
 * composing, so a change redraws what read it.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class Clock(initial: Long) : MutableLongState by mutableLongStateOf(initial) {
    fun get(): Long = longValue

    fun set(value: Long) {
        longValue = value
    }

    /** The time under the guide grid's (GuideTimelineRenderer) name: where its window starts. */
    fun startMillis(): Long = longValue
}
