/*
 * The parts of the option picker that PlayerHelpersKt.TrackPicker draws: its state (open or shut,
 * the chosen index), how an option is labelled and chosen, its size and look, where its list of
 * options opens, the restart scope that recomposes it, and the content itself: a field showing the
 * chosen option that opens, on click, a popup row of all options laid out by the arrangement.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

/** Whether the picker's option list is open, and which option is chosen. */
class PickerState(selected: Int) {
    @JvmField val expanded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selected = mutableIntStateOf(selected)

    fun toggle() {
        expanded.value = !expanded.value
    }
}

/** The text shown for option [index]. */
fun interface LabelResolver {
    fun label(index: Int): String
}

/** Called with the index of the option the user chose. */
fun interface OnSelect {
    fun select(index: Int)
}

/** How many options the picker offers. */
class PickerConfig(@JvmField val count: Int)

/** The text style of the picker's labels. */
class PickerStyle(@JvmField val textStyle: TextStyle)

/** The picker's text and background colours. */
class PickerColors(val content: Color, val background: Color)

/** Opens the option list just below the picker field, kept inside the window. */
class PositionProvider : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val x = anchorBounds.left.coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val below = anchorBounds.bottom
        val y = if (below + popupContentSize.height <= windowSize.height) below else maxOf(0, anchorBounds.top - popupContentSize.height)
        return IntOffset(x, y)
    }
}

/** Restart scope of TrackPicker: composes it again with the arguments it last ran with. */
class PickerScope(
    private val state: PickerState, private val modifier: Modifier, private val labelResolver: LabelResolver,
    private val onSelect: OnSelect, private val config: PickerConfig, private val arrangement: Arrangement.Horizontal,
    private val style: PickerStyle, private val enabled: Boolean, private val colors: PickerColors,
    private val positionProvider: PositionProvider, private val onChosen: Function1<Any?, Any?>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        PlayerHelpersKt.TrackPicker(state, modifier, labelResolver, onSelect, config, arrangement, style, enabled, colors,
            positionProvider, onChosen, composer, changed or 1)
    }
}

/** The picker's field and, while open, its popup row of options. */
object PickerContent {
    @JvmStatic
    fun render(
        modifier: Modifier, labelResolver: LabelResolver, clickHandler: ClickHandler, onSelect: OnSelect, style: PickerStyle,
        enabled: Boolean, colors: PickerColors, config: PickerConfig, arrangement: Arrangement.Horizontal,
        positionProvider: PositionProvider, onChosen: Function1<Any?, Any?>, composer: Composer, changed: Int, changed1: Int,
    ) {
        val state = clickHandler.target as PickerState
        val content: @Composable () -> Unit = {
            val textStyle = style.textStyle.copy(color = colors.content)
            Box(modifier.background(colors.background).clickable(enabled) { clickHandler.invoke() }.padding(8.dp)) {
                BasicText(labelResolver.label(state.selected.intValue), style = textStyle)
                if (state.expanded.value) {
                    Popup(popupPositionProvider = positionProvider, onDismissRequest = { state.expanded.value = false }) {
                        Row(Modifier.background(colors.background), horizontalArrangement = arrangement) {
                            for (index in 0 until config.count) {
                                BasicText(labelResolver.label(index), Modifier.clickable {
                                    state.selected.intValue = index
                                    state.expanded.value = false
                                    onSelect.select(index)
                                    onChosen.invoke(index)
                                }.padding(8.dp), style = textStyle)
                            }
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
