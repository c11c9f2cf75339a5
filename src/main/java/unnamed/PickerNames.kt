/*
 * What the favourite picker and create-list form (ComposableContent, ShowListContent) and the other
 * bodies of ComposableContent build with: padding, grid cells and state, measure policies, the
 * empty modifier, the card's surface and buttons, sizes, the node setters, the lazy list, row and
 * grid with the list scope their bodies fill, whether the screen is in touch mode, and the rows of
 * the picker (a favourite list, the new-list entry, the hide footer), the track grid's cells and a
 * category screen's layout.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.voliver.lunetplayer.direct.R

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @androidx.compose.runtime.Composable () -> kotlin.Unit) {
    (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
}

/** Padding in dp at the start, top, end and bottom. */
class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The scroll state of a lazy grid. */
class GridState(@JvmField val state: LazyGridState) {
    constructor() : this(LazyGridState())
}

/** An alignment as ComposableContent holds it. */
class AlignmentSpec(@JvmField val alignment: Alignment)

object AlignmentDefaults {
    @JvmField
    val DEFAULT = AlignmentSpec(Alignment.TopStart)
}

/** Grid cells at least 104 dp wide, as many as fit. */
class AdaptiveCells : GridCells by GridCells.Adaptive(104.dp)

/** A column's measure policy. */
class ColumnMeasurePolicy(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is ColumnMeasurePolicy && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}

/** A row's measure policy. */
class RowMeasurePolicy(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is RowMeasurePolicy && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}

/** The empty modifier that modifier chains start from. */
class EmptyModifier private constructor() : Modifier2(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}

object StringResources {
    @JvmStatic
    fun getStringRes(resId: Int, composer: Composer): String = PlayerHelpersKt.getStringRes(resId, composer)

    /** A lazy grid in cells, scrolled by state, with the spacing between rows and between cells; content fills it. */
    @JvmStatic
    fun lazyVerticalGrid(
        cells: AdaptiveCells, modifier: Modifier?, state: GridState, padding: androidx.compose.foundation.layout.PaddingValues,
        verticalSpacing: BorderSpec, horizontalSpacing: BorderSpec, a6: Any?, a7: Boolean, a8: Any?, a9: Any?,
        content: ResponseMapper, composer: Composer, changed: Int,
    ) = compose(composer) {
        LazyVerticalGrid(
            cells, modifier ?: Modifier, state.state, padding,
            verticalArrangement = verticalSpacing.arrangement, horizontalArrangement = horizontalSpacing.arrangement,
        ) { content.invoke(this) }
    }
}

object ColorTokens {
    private val cardColor = Color(0xF0181C22)

    /** The card's surface: taps on it stay on the card and do not reach the screen beneath. */
    @JvmStatic
    fun surface(composer: Composer): Modifier2 = Modifier2.of(Modifier.pointerInput(kotlin.Unit) { detectTapGestures { } })

    /** The card's rounded background, corners of radius dp. */
    @JvmStatic
    fun decorate(modifier: Modifier, radius: Int): Modifier2 = Modifier2.of(modifier.background(cardColor, RoundedCornerShape(radius.dp)))

    /** A card's button: the app's action button (ThemeValues), primary buttons filled, dimmed unless enabled. */
    @JvmStatic
    fun button(
        label: String, onClick: Function0<*>, modifier: Modifier?, primary: Boolean, enabled: Boolean, compact: Boolean,
        trailing: String?, composer: Composer, changed: Int, defaults: Int,
    ) = ThemeValues.actionButton(
        label, { onClick.invoke(); kotlin.Unit }, modifier, primary, !enabled, compact, trailing, composer, changed, defaults,
    )
}

object RequireKt {
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier2 = Modifier2.of(modifier.width(width.dp))

    /** A height between min and max dp; mask bit 1 leaves min and bit 2 max open. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier2 =
        Modifier2.of(modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp))
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ModifierCache.materialize(composer, modifier)
}

object ScopeLookup {
    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Box.set(setter, composer, value)

    @JvmStatic
    fun applyCompoundHash(composer: Composer) = Box.syncNode(composer)
}

object NodeUpdates {
    @JvmStatic
    fun setCompoundHash(keyHash: Int, updater: Composer, setter: Function2<*, *, *>, composer: Composer) =
        NodeUpdaters.setCompositeKeyHash(keyHash, updater, setter, composer)
}

object ModalSheet {
    /** A lazy column (scrolled by state when given) with spacing between its rows; content fills it. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: SearchSession?, padding: androidx.compose.foundation.layout.PaddingValues?, spacing: BorderSpec,
        a4: Any?, a5: Any?, a6: Boolean, a7: Any?, a8: Any?, content: ResponseMapper, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        val list: LazyListScope.() -> kotlin.Unit = { content.invoke(LazyScope(this)) }
        if (state != null) {
            LazyColumn(modifier ?: Modifier, state.listState, padding ?: androidx.compose.foundation.layout.PaddingValues(0.dp), verticalArrangement = spacing.arrangement, content = list)
        } else {
            LazyColumn(modifier ?: Modifier, contentPadding = padding ?: androidx.compose.foundation.layout.PaddingValues(0.dp), verticalArrangement = spacing.arrangement, content = list)
        }
    }

    /** A lazy row (scrolled by state when given) with spacing between its entries; content fills it. */
    @JvmStatic
    fun lazyRow(
        modifier: Modifier?, state: SearchSession?, padding: androidx.compose.foundation.layout.PaddingValues?, spacing: BorderSpec,
        a4: Any?, a5: Any?, a6: Boolean, a7: Any?, a8: Any?, content: ResponseMapper, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        val list: LazyListScope.() -> kotlin.Unit = { content.invoke(LazyScope(this)) }
        if (state != null) {
            LazyRow(modifier ?: Modifier, state.listState, padding ?: androidx.compose.foundation.layout.PaddingValues(0.dp), horizontalArrangement = spacing.arrangement, content = list)
        } else {
            LazyRow(modifier ?: Modifier, contentPadding = padding ?: androidx.compose.foundation.layout.PaddingValues(0.dp), horizontalArrangement = spacing.arrangement, content = list)
        }
    }
}

object DisplayUtils {
    /** Whether the screen is used by touch rather than by keys. */
    @JvmStatic
    fun isTouchMode(composer: Composer): Boolean {
        val read: @androidx.compose.runtime.Composable () -> Boolean = { LocalInputModeManager.current.inputMode == InputMode.Touch }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Boolean).invoke(composer, 0)
    }
}

/** A lazy list's scope as the app's list bodies (ShowListContent) fill it. */
class LazyScope(@JvmField val scope: LazyListScope) {
    /** count rows, keyed and typed by index, each drawn by content with its index. */
    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, content: Composable) {
        scope.items(count, key?.let { keys -> { index: Int -> keys.invoke(index)!! } }, { index -> contentType.invoke(index) }) { index ->
            content.lambda.invoke(this, index, currentComposer, 0)
        }
    }

    companion object {
        /** One row under key drawn by content (bit 2 of defaults: no content type). */
        @JvmStatic
        fun item(scope: LazyScope, key: Any?, content: Composable, defaults: Int) {
            scope.scope.item(key) { content.lambda.invoke(this, currentComposer, 0) }
        }
    }
}

/**
 * The picker's row for each favourite list (names): the list's name, marked while the channel is
 * in it; OK hands the list to onAction. The first row takes the focus requester.
 */
class GroupItemsContent(
    @JvmField val names: List<*>, @JvmField val state: LiveUiState, @JvmField val focus: FocusModifier?,
    @JvmField val onAction: ResponseMapper, @JvmField val channel: ChannelInfo,
) : ComposeFunction4 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) {
            val list = names[index as Int] as FavoriteList
            val inList = state.favoriteChannels[list.name].orEmpty().any { it.uid == channel.uid }
            val modifier = if (index == 0 && focus != null) Modifier.fillMaxWidth().focusRequester(focus.requester) else Modifier.fillMaxWidth()
            ThemeValues.ActionButton(list.name, { onAction.invoke(list) }, modifier, selected = inList, trailing = if (inList) "✓" else null)
        }
        return kotlin.Unit
    }
}

/**
 * A lazy list's single row, by kind: 2 the picker's new-list entry, which empties the name and
 * switches the picker to its create form (create flag); it takes the focus requester while there
 * is no list yet.
 */
class ItemContent(
    @JvmField val kind: Byte, @JvmField val name: MutableState<Any?>, @JvmField val state: LiveUiState,
    @JvmField val focus: FocusModifier?, @JvmField val create: MutableState<Any?>,
) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            2 -> compose(composer as Composer) {
                val first = state.groupList.names.isEmpty() && focus != null
                ThemeValues.ActionButton(
                    stringResource(R.string.favorite_new_list), { name.value = ""; create.value = true },
                    if (first) Modifier.fillMaxWidth().focusRequester(focus!!.requester) else Modifier.fillMaxWidth(),
                )
            }
            else -> throw IllegalStateException("Unknown item kind $kind")
        }
        return kotlin.Unit
    }
}

/** A lazy list's footer row, by kind: 0 the picker's hide row, which runs onHide (the channel is hidden). */
class FooterContent(@JvmField val onHide: Callback, @JvmField val kind: Byte) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            0 -> compose(composer as Composer) {
                ThemeValues.ActionButton(stringResource(R.string.favorite_hide_channel), { onHide.invoke(); kotlin.Unit }, Modifier.fillMaxWidth())
            }
            else -> throw IllegalStateException("Unknown footer kind $kind")
        }
        return kotlin.Unit
    }
}

/**
 * The track grid's cells: one per session track, labelled by provide, marked when it is the
 * selected track; OK hands the track to toggle. The first cell takes the focus requester.
 */
class TrackGridItems(
    @JvmField val sessionTracks: List<*>, @JvmField val provide: ResponseMapper, @JvmField val toggle: ResponseMapper,
    @JvmField val selectedState: SelectedState, @JvmField val selectedTrackId: String?, @JvmField val focus: FocusModifier?,
) : ResponseMapper {
    override fun invoke(value: Any?): Any? {
        (value as LazyGridScope).items(sessionTracks.size) { index ->
            val track = sessionTracks[index]
            val label = provide.invoke(track).toString()
            val modifier = if (index == 0 && focus != null) Modifier.focusRequester(focus.requester) else Modifier
            ThemeValues.ActionButton(label, { toggle.invoke(track) }, modifier, selected = label == selectedTrackId)
        }
        return kotlin.Unit
    }
}

/** A category's screen: its name over the two contents it is given. */
object ContentSetup {
    @JvmStatic
    fun show(
        category: Category, selection: Selection?, session: SearchSession?, first: BinaryOperation, second: BinaryOperation,
        mapper: ResponseMapper?, firstAction: Action?, secondAction: Action?, composer: Composer, changed: Int,
    ) = compose(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            BasicText(category.name, style = TextStyle(color = Color.White, fontSize = 22.sp))
            first.invoke(unnamed.Composer.of(currentComposer), 0)
            second.invoke(unnamed.Composer.of(currentComposer), 0)
        }
    }
}
