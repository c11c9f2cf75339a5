/*
 * Small Compose pieces for the Java screens: a key handler and a pointer handler
 * on a modifier, a focus requester on a modifier (FocusExtensions), the lazy column of the track
 * sheet (LazyColumnKt), the pointer handler that takes every touch (TouchBlocker), and the string
 * helpers the screens call (StringsKt).
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

object ComposeHelpers {
    /** Key events that reach this node go to handler, which tells whether it took them. */
    @JvmStatic
    fun clickable(modifier: Modifier, handler: Function1<KeyEvent, Boolean>): Modifier = modifier.onKeyEvent(handler)
}

object PointerInputKt {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

object FocusExtensions {
    @JvmStatic
    fun focusable(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}

object LazyColumnKt {
    @JvmStatic
    fun LazyColumn(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, unused1: Any?,
        unused2: Any?, content: Function1<LazyListScope, kotlin.Unit>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val list: @Composable () -> kotlin.Unit = {
            LazyColumn(
                modifier = modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                horizontalAlignment = horizontalAlignment ?: Alignment.Start,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
                content = content,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (list as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}

/** Takes every pointer event that reaches its node, so nothing beneath receives it. */
class TouchBlocker private constructor() : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }

    companion object {
        @JvmField val instance = TouchBlocker()
    }
}

object StringsKt {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /**
     * Turns a label formatted with the number given as digit back into a pattern for that number:
     * the last digit becomes %d ("Track 0" with '0' gives "Track %d").
     */
    @JvmStatic
    fun padStart(text: String, digit: Char): String {
        val at = text.lastIndexOf(digit)
        return if (at < 0) text else text.substring(0, at) + "%d" + text.substring(at + 1)
    }
}
