/*
 * What the search bar (SearchBarKt) builds its field and keyboard with: alignments, spaced
 * arrangements, row and column measure policies, shapes, the key surface's shapes and scale, its
 * typography and content colour, and the holders that set nodes, materialize modifiers and draw.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An alignment (vertical or horizontal) as the search bar holds it. */
class AxisAlignment(@JvmField val alignment: Any)

/** Space between a row's or column's children, with the kind of alignment of what is left over. */
class BorderSpec(space: Float, rtlMirror: Boolean, align: CornerSpec) {
    @JvmField
    val arrangement = SpacedArrangement(space, rtlMirror, ArrangementAlign(align.kind))
}

/** A row's measure policy. */
class KSerializer2(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is KSerializer2 && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}

/** A column's measure policy. */
class ColumnPolicy(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is ColumnPolicy && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()

    companion object {
        /** A column's policy with spacing between its children, aligned by alignment (ComposableContent). */
        @JvmStatic
        fun measurePolicy(spacing: BorderSpec, alignment: AxisAlignment, composer: Composer, changed: Int): ColumnMeasurePolicy =
            ColumnMeasurePolicy(ColumnLayout.measurePolicy(spacing.arrangement, alignment.alignment as Alignment.Horizontal, composer, changed))
    }
}

/** A shape as the search bar holds it. */
class CornerShape(@JvmField val shape: Shape) : Shape by shape

/** A key's shapes at rest, focused, pressed, disabled and focused while disabled. */
class SurfaceShapes(shape: CornerShape, focused: CornerShape, pressed: CornerShape, disabled: CornerShape, focusedDisabled: CornerShape) {
    @JvmField
    val shapes = CardShapes(shape, focused, pressed, disabled, focusedDisabled)
}

/** A key's scale while focused. */
class SurfaceScale(focusedScale: Float) {
    @JvmField
    val scale = tv(focusedScale)
}

/** The search bar's typography: its body style, and the title style of the favourite picker's cards. */
class Typography(@JvmField val bodyStyle: androidx.compose.ui.text.TextStyle) {
    @JvmField
    val titleStyle: androidx.compose.ui.text.TextStyle = bodyStyle.merge(androidx.compose.ui.text.TextStyle(fontSize = 22.sp, lineHeight = 28.sp))
}

object ContentColorLocals {
    @JvmField
    val localContentColor: ProvidableCompositionLocal<ColorValue> = compositionLocalOf { ColorValue(0xFFFFFFFF.toInt().toLong() shl 32) }
}

object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): CornerShape = CornerShape(RoundedCornerShape(radius.dp))
}

object ColumnLayouts {
    @JvmStatic
    fun columnPolicy(spacing: BorderSpec, alignment: AxisAlignment, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicy(ColumnLayout.measurePolicy(spacing.arrangement, alignment.alignment as Alignment.Horizontal, composer, changed))
}

object ComposerFactory {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ModifierCache.materialize(composer, modifier)
}

object NodeUpdaters {
    @JvmStatic
    fun setCompositeKeyHash(keyHash: Int, updater: Composer, setter: Function2<*, *, *>, composer: Composer) =
        StringFormatter.setKeyHash(keyHash, updater, setter, composer)
}

object Box {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) =
        ComposerSetter.set(setter as Function2<Any?, Any?, kotlin.Unit>, composer, value)

    @JvmStatic
    fun syncNode(composer: Composer) = ComposerSetter.syncNode(composer)

    /**
     * A key: the app's clickable card in the key's shapes, colours and focused scale, holding
     * content. Bit 3 of defaults leaves it enabled.
     */
    @JvmStatic
    fun surface(
        onClick: Callback, modifier: Modifier?, onLongClick: Callback?, enabled: Boolean, shapes: SurfaceShapes,
        colors: ColorSpecAnimated, scale: SurfaceScale, border: ShadowSpec?, glow: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        ComposerSetter.f(
            { onClick.invoke(); kotlin.Unit }, modifier, onLongClick?.let { { it.invoke(); kotlin.Unit } },
            enabled || defaults and 8 != 0, shapes.shapes, colors, scale.scale, border, glow, content, composer,
            changed, changed1, defaults,
        )
    }
}

/** Draws the search icon (kind 3): a magnifier's ring and handle in the colour. */
class ColorLambda(@JvmField val color: Long, @JvmField val kind: Byte) : Consumer2 {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val paint = Color(color.toULong())
        val unit = draw.size.minDimension
        val stroke = unit * 0.12f
        val center = androidx.compose.ui.geometry.Offset(unit * 0.42f, unit * 0.42f)
        draw.drawCircle(paint, unit * 0.28f, center, style = androidx.compose.ui.graphics.drawscope.Stroke(stroke))
        draw.drawLine(paint, androidx.compose.ui.geometry.Offset(unit * 0.62f, unit * 0.62f),
            androidx.compose.ui.geometry.Offset(unit * 0.9f, unit * 0.9f), stroke)
        return kotlin.Unit
    }
}
