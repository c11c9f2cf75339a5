/*
 * Modifier and comparison helpers of the player screen: padding in dp (symmetric or per side),
 * a focus-change listener, and equality of two values.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

object PlayerPadding {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun onFocusChanged(modifier: Modifier, onChanged: Function1<FocusState, kotlin.Unit>): Modifier =
        modifier.onFocusChanged(onChanged)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
