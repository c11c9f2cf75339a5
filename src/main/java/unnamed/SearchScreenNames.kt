/*
 * What the search screen (SearchScreenKt) builds with: its states (flows collected as state,
 * mutable states), string resources, modifiers materialized for a node, the row and column measure
 * policies with their arrangements and alignments, the weight of the results' column, its theme's
 * text styles and text labels, the header's search icon, the results' padding, the index state
 * while loading, and the effect keeping the chosen result.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

object SearchScreenNames {
    /**
     * The result kept by name in the navigation becomes the selection again; then every chosen
     * result's name is kept there.
     */
    @JvmStatic
    suspend fun keepSelection(results: SearchResult?, navigation: SearchNavigation, selected: MutableState<Any?>) {
        val kept = navigation.selected.name
        if (kept != null) results?.items?.firstOrNull { it.name == kept }?.let { selected.value = it }
        snapshotFlow { selected.value as StreamInfo? }.collect { if (it != null) navigation.selected.name = it.name }
    }
}

object ComposeStates {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): q03 {
        val read: @Composable () -> State<Any?> = { flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        val state = (read as (Composer, Int) -> State<Any?>).invoke(composer, 0)
        return object : q03 {
            override val value: Any? get() = state.value
        }
    }
}

object ResourceStrings {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = PlayerHelpersKt.getStringRes(id, composer)

    @JvmStatic
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String =
        PlayerHelpersKt.getFormattedString(id, args, composer)

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun pluralString(id: Int, count: Int, args: Array<Any?>, composer: Composer): String =
        composer.consume(LocalResources.RESOURCES).getQuantityString(id, count, *args)

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

object ComposeModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ModifierCache.materialize(composer, modifier)
}

/** The composition locals current at a node (mu0.l), set on the node as the map they hold. */
open class ComposeRecomposeScope(inner: CompositionLocalMap) : RememberHolder(inner)

/** A row's measure policy. */
class SurfaceLayout(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is SurfaceLayout && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}

/** A column's measure policy. */
class IconPainter(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is IconPainter && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}

object Theme {
    /** Children of a row from its start. */
    @JvmField
    val colorScheme: Arrangement.Horizontal = Arrangement.Start

    /** Children of a column from its top. */
    @JvmField
    val verticalDefault = rc()
}

object LayoutKt {
    @JvmStatic
    fun measure(arrangement: Arrangement.Horizontal, alignment: oj, composer: Composer, changed: Int): SurfaceLayout =
        SurfaceLayout(RowLayout.measurePolicy(arrangement, alignment.alignment, composer, changed))

    @JvmStatic
    fun measure(arrangement: uc, alignment: oj, composer: Composer, changed: Int): SurfaceLayout =
        SurfaceLayout(RowLayout.measurePolicy(arrangement.arrangement as Arrangement.Horizontal, alignment.alignment, composer, changed))
}

object PainterFactory {
    @JvmStatic
    fun create(arrangement: rc, alignment: nj, composer: Composer, changed: Int): IconPainter =
        IconPainter(ColumnLayout.measurePolicy(Arrangement.Top, alignment.alignment, composer, changed))

    @JvmStatic
    fun create(arrangement: uc, alignment: nj, composer: Composer, changed: Int): IconPainter =
        IconPainter(ColumnLayout.measurePolicy(arrangement.arrangement as Arrangement.Vertical, alignment.alignment, composer, changed))
}

/** A text style as the search screen's theme holds it. */
class n73(@JvmField val style: TextStyle)

/** The search screen's theme: title and small text styles. */
class AppTheme(@JvmField val titleStyle: n73, @JvmField val smallStyle: n73)

object AppThemeKt {
    @JvmField
    val LocalTypography = TypographyLocal

    @JvmField
    val LocalAppTheme: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf {
        AppTheme(n73(TextStyle(color = Color.White, fontSize = titleStyle.fontSize)), n73(bodyStyle))
    }
}

object TextLabels {
    /**
     * A text in the style, with the colour, overflow, soft wrap and line limits given unless their
     * defaults bits (4, 0x800, 0x1000, 0x2000, 0x4000) are set.
     */
    @JvmStatic
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: n73, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        val textStyle = if (defaults and 4 != 0) style.style else style.style.merge(TextStyle(color = Color(color.toULong())))
        val textOverflow = if (defaults and 0x800 != 0) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        }
        val content: @Composable () -> kotlin.Unit = {
            BasicText(
                text, modifier ?: Modifier, textStyle, overflow = textOverflow,
                softWrap = defaults and 0x1000 != 0 || softWrap,
                maxLines = if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x4000 != 0) 1 else minLines,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}

object HeaderKt {
    /** The search screen's header: the search bar's search icon, 28 dp unless a modifier is given. */
    @JvmStatic
    fun header(changed: Int, defaults: Int, modifier: Modifier2?, composer: Composer, tint: Any?) {
        SearchBarKt.drawSearchIcon(modifier ?: Modifier2.of(CoroutineBuildersKt.Q(ModifierCompanion, 28f)), unnamed.Composer.of(composer), changed)
    }
}

/** Padding at the start, top, end and bottom, in dp. */
class RangeSpec(start: Float, top: Float, end: Float, bottom: Float) {
    @JvmField
    val padding = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

object ModifierDefaults {
    @JvmField
    val DEFAULT: Shape = RectangleShape
}

/** A catalog index being built, with the rows read so far. */
open class IndexingResult(@JvmField val count: Int) : LoadResult
