/*
 * Modifier factories of the app's screens: attaching a focus requester, key handlers (after and
 * before the focused child sees the key), and the rectangle shape.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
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

    /** Padding in dp; a side whose mask bit (1 start, 2 top, 4 end, 8 bottom) is set gets 0. */
    @JvmStatic
    fun paddingMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        Modifier2.of(
            modifier.padding(
                if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
                if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
            ),
        )

    /** Padding in dp at the start, top, end and bottom. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        Modifier2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * The search results as a grid of the app's cards, columns at least width dp wide: a card that
     * takes focus is passed to onFocus, a chosen one to onOpen; the card named focusedName holds the
     * requester, so the screen can give it focus.
     */
    @JvmStatic
    fun resultGrid(
        items: List<*>, width: Float, onOpen: ResponseMapper, modifier: Modifier?, onFocus: ResponseMapper,
        focusedName: String?, requester: lq0, padding: RangeSpec, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> kotlin.Unit = {
            LazyVerticalGrid(
                GridCells.Adaptive(width.dp), modifier ?: Modifier, contentPadding = padding.padding,
                verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(items.size) { index ->
                    val stream = items[index] as StreamInfo
                    val card = Modifier.onFocusChanged { if (it.isFocused) onFocus.invoke(stream) }
                    ComponentsKt.InfoCard(
                        stream.name, { onOpen.invoke(stream); kotlin.Unit },
                        if (stream.name == focusedName) card.focusRequester(requester.requester) else card,
                        false, true, false, null, currentComposer, 0, 0x78,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
