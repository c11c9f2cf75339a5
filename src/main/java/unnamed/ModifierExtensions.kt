/*
 * Modifier factories of the app's screens: attaching a focus requester, key handlers (after and
 * before the focused child sees the key), and the rectangle shape.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent

object ModifierExtensions {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    @JvmStatic
    fun focusRequester(modifier: Modifier, focusRequester: FocusRequester): Modifier =
        modifier.focusRequester(focusRequester)

    /** The card the browser focuses again gets its screen's focus requester (ItemCardContent). */
    @JvmStatic
    fun withFocusRequester(modifier: Modifier, focusRequester: FocusRequester): Modifier =
        modifier.focusRequester(focusRequester)

    @JvmStatic
    fun onKeyEvent(modifier: Modifier, onKeyEvent: Function1<KeyEvent, Boolean>): Modifier =
        modifier.onKeyEvent(onKeyEvent)

    @JvmStatic
    fun onPreviewKeyEvent(modifier: Modifier, onPreviewKeyEvent: Function1<KeyEvent, Boolean>): Modifier =
        modifier.onPreviewKeyEvent(onPreviewKeyEvent)

    /** Returns radix when it is a valid radix (2..36), else throws. */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }

    /** The display metrics whose density scales the edge effects of scrolling containers. */
    @JvmStatic
    fun densityOf(context: Context): DisplayMetrics = context.resources.displayMetrics

    @JvmStatic
    fun focusRequester(companion: ModifierCompanion, focus: FocusModifier): Modifier = companion.b.focusRequester(focus.requester)

    /** A background in a colour and shape, for the search bar. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: CornerShape): Modifier2 =
        Modifier2.of(modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape))

    /** A composable lambda remembered under key, for the search bar's keys. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        Effects.composableLambda(key, block, composer)
}
