/*
 * A modifier as the guide composables hold it: it acts as the modifier it wraps. The companion
 * builds the ones they use (sizes, widths, padding, backgrounds, weights, focus and long-press
 * handling), each wrapped again.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp

open class mv1(inner: Modifier) : Modifier2(inner) {
    companion object {
        @JvmStatic
        fun wrap(modifier: Modifier): mv1 = modifier as? mv1 ?: mv1(modifier)

        @JvmStatic
        fun size(modifier: Modifier, width: Float, height: Float): mv1 = wrap(modifier.size(width.dp, height.dp))

        @JvmStatic
        fun width(modifier: Modifier, width: Float): mv1 = wrap(modifier.width(width.dp))

        @JvmStatic
        fun fillMaxWidth(modifier: Modifier, fraction: Float): mv1 = wrap(modifier.fillMaxWidth(fraction))

        @JvmStatic
        fun fillMaxSize(modifier: Modifier, fraction: Float): mv1 = wrap(modifier.fillMaxSize(fraction))

        @JvmStatic
        fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): mv1 =
            wrap(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

        @JvmStatic
        fun background(modifier: Modifier, color: Long, shape: Shape): mv1 = wrap(modifier.background(Color(color.toULong()), shape))

        @JvmStatic
        fun background(modifier: Modifier, stops: ii1): mv1 = wrap(modifier.background(stops.brush()))

        @JvmStatic
        fun weight(weight: Float, fill: Boolean): mv1 = wrap(oo2.weight(weight, fill))

        /** Runs onFocus with the focus state whenever it changes. */
        @JvmStatic
        fun onFocus(modifier: Modifier, onFocus: ft0): mv1 = wrap(modifier.onFocusChanged { onFocus.a(it) })

        /** Runs onLongClick when the remote's select key is held (its key repeats). */
        @JvmStatic
        fun longPress(modifier: Modifier, onLongClick: dt0?): mv1 = wrap(
            if (onLongClick == null) modifier else modifier.onPreviewKeyEvent {
                val select = it.key == Key.DirectionCenter || it.key == Key.Enter
                if (select && it.type == KeyEventType.KeyDown && it.nativeKeyEvent.repeatCount == 1) {
                    onLongClick.b()
                    true
                } else {
                    false
                }
            }
        )

        /** A height of height dp. */
        @JvmStatic
        fun height(modifier: Modifier, height: Float): mv1 = wrap(modifier.height(height.dp))

        /** Offset by x and y dp. */
        @JvmStatic
        fun offset(x: Float, y: Float): mv1 = wrap(Modifier.offset(x.dp, y.dp))

        /** Moves focus to requester's target when it asks. */
        @JvmStatic
        fun focusRequester(modifier: Modifier, requester: lq0): mv1 = wrap(modifier.focusRequester(requester.requester))
    }

    /** This modifier followed by other. */
    fun c(other: Modifier): mv1 = wrap(inner.then(other))
}
