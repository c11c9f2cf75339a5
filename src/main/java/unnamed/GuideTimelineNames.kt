/*
 * What the guide grid (GuideTimelineRenderer) builds its header, time strip, rows and marker with:
 * the modifier, setter, locals, alignment and policy types its nodes take, the scope it is composed
 * in (its width in pixels and the density), the time scale of its timeline (minutes to dp), its
 * captions, size and offset modifiers, and the lazy column of its rows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.util.Calendar

/** A modifier as the guide grid holds it. */
interface UiModifier : Modifier

/** A layout node setter (measure policy, locals, key hash). */
interface Setter : Function2<Any?, Any?, kotlin.Unit>

/** The layout node's modifier setter. */
interface ModifierSetter : Function2<Any?, Any?, kotlin.Unit>

/** The composition locals a node is given (the setter takes inner). */
class LocalMap(@JvmField val inner: CompositionLocalMap) {
    override fun equals(other: Any?): Boolean = other is LocalMap && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}

/** An alignment a box is built with. */
class LocalKey(@JvmField val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?): Boolean = other is LocalKey && other.alignment == alignment || other == alignment

    override fun hashCode(): Int = alignment.hashCode()
}

/** A box's measure policy. */
class BoxPolicy(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is BoxPolicy && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}

/** A row's measure policy. */
class RowPolicy(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is RowPolicy && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()

    companion object {
        /** A row's policy with spacing between its children, aligned by alignment (ComposableContent). */
        @JvmStatic
        fun measurePolicy(spacing: BorderSpec, alignment: AxisAlignment, composer: Composer, changed: Int): RowMeasurePolicy =
            RowMeasurePolicy(RowLayout.measurePolicy(spacing.arrangement, alignment.alignment as Alignment.Vertical, composer, changed))
    }
}

/** What builds a layout node. */
class NodeFactory(private val constructor: Function0<Any?>) : Function0<Any?> {
    override fun invoke(): Any? = constructor.invoke()
}

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicy(ColumnLayout.measurePolicy(arrangement, alignment, composer, changed))
}

/** The density of the scope the guide is composed in, turning pixels into dp. */
class ScopeDensity(@JvmField val density: Density) {
    fun toDpFromPx(px: Int): Float = px / density.density
}

/**
 * The scope the guide grid is composed in: size is the largest width it may take in pixels, or
 * Dimension.UNSPECIFIED when its width is not bounded.
 */
class ItemScope(constraints: Constraints, density: Density) {
    @JvmField val size: Long = if (constraints.hasBoundedWidth) constraints.maxWidth.toLong() else Dimension.UNSPECIFIED

    @JvmField val density: ScopeDensity = ScopeDensity(density)
}

object Dimension {
    const val UNSPECIFIED: Long = Long.MIN_VALUE

    @JvmStatic fun isSpecified(size: Long): Boolean = size != UNSPECIFIED

    @JvmStatic fun width(size: Long): Int = size.toInt()
}

/** What the scroll effect is started again for: the timeline's width in dp. */
data class EffectKey(val width: Float)

/** The width in dp the guide's timeline takes on the screen, as its scroll effect last measured it. */
class Zone {
    var width by mutableFloatStateOf(0f)
}

/** The guide's time scale: 4 dp a minute, so half an hour takes 120 dp. */
object TimeUtils {
    const val DP_PER_MINUTE = 4f

    /** The first millisecond of the calendar's day. */
    @JvmStatic
    fun startOfDay(calendar: Calendar): Long {
        val day = calendar.clone() as Calendar
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        return day.timeInMillis
    }

    @JvmStatic
    fun floorToHalfHour(time: Long): Long = time - Math.floorMod(time, 1_800_000L)

    /** The dp from start to time on the timeline. */
    @JvmStatic
    fun offsetFor(time: Long, start: Long): Float = (time - start) / 60_000f * DP_PER_MINUTE

    /** The time a width in dp of the timeline spans. */
    @JvmStatic
    fun millisFor(widthDp: Float): Long = (widthDp / DP_PER_MINUTE * 60_000f).toLong()
}

object Converters {
    /** Moves the element x dp to the right. */
    @JvmStatic
    fun offsetX(x: Float): UiModifier = Modifier2.of(Modifier.absoluteOffset(x = x.dp))
}

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: UiModifier): UiModifier = Modifier2.of(modifier.clipToBounds())
}

/** A text style as the guide grid holds it. */
class TextStyleHolder(@JvmField val style: TextStyle)

object TextDefaults {
    @JvmField val style: TextStyleHolder = TextStyleHolder(TextStyle.Default)
}

object TextViews {
    /** The app's text composable (TextView.text) under the guide grid's name. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult, kotlin.Unit>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextView.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

/** The list state of the guide's rows. */
class SearchSession(@JvmField val listState: LazyListState)

object LazyLists {
    /**
     * A lazy column of the rows content adds, scrolled by state, with arrangement between them;
     * the other arguments are left to their defaults.
     */
    @JvmStatic
    fun column(
        modifier: Modifier?, state: SearchSession, contentPadding: Any?, arrangement: Arrangement.Vertical, a4: Any?,
        a5: Any?, a6: Boolean, a7: Any?, a8: Any?, content: ResponseMapper, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val list: @Composable () -> kotlin.Unit = {
            LazyColumn(modifier ?: Modifier, state.listState, verticalArrangement = arrangement) {
                content.invoke(this as LazyListScope)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (list as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
