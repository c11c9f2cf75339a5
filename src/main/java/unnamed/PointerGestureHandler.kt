/*
 * Pointer input of the seek bar: a tap (kind 2) seeks to the tapped point, a horizontal drag
 * (kind 3) seeks to where the drag ends. The point goes to the current onSeek as the fraction of
 * the bar's width.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerGestureHandler(
    @JvmField val onSeek: MutableState<Function1<Float, kotlin.Unit>>,
    @JvmField val kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val width = { size.width.coerceAtLeast(1).toFloat() }
        if (kind.toInt() == 2) {
            detectTapGestures(onTap = { offset -> onSeek.value.invoke(offset.x / width()) })
        } else {
            var fraction = 0f
            detectHorizontalDragGestures(
                onDragEnd = { onSeek.value.invoke(fraction) },
            ) { change, _ ->
                change.consume()
                fraction = (change.position.x / width()).coerceIn(0f, 1f)
            }
        }
    }
}
