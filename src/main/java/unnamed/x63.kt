/*
 * The app's text composable: a text in a colour (the content colour unless given), with optional
 * size, weight, family, spacing, decoration, alignment, line height, overflow, wrapping and line
 * limits over a base style. Bits of defaults mark the arguments left to their defaults, numbered
 * as text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
 * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
 * style (a TextStyle, an n73 or none for the plain one).
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object x63 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult, kotlin.Unit>?,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val style = style as? TextStyle ?: (style as? n73)?.style ?: TextStyle.Default
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> kotlin.Unit = {
            val textColor = when {
                given(2) && color != 0x10L -> Color(color.toULong())
                style.color != Color.Unspecified -> style.color
                else -> Color(ContentColorLocal.a.current.a.toULong())
            }
            val merged = style.merge(
                TextStyle(
                    color = textColor,
                    fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                    fontWeight = if (given(5)) fontWeight else null,
                    fontFamily = if (given(6)) fontFamily else null,
                    letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                    textDecoration = if (given(8)) textDecoration else null,
                    textAlign = if (given(9) && textAlign is TextAlign) textAlign else TextAlign.Unspecified,
                    lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                )
            )
            BasicText(
                text,
                modifier ?: Modifier,
                merged,
                if (given(15)) onTextLayout else null,
                if (given(11)) textOverflow(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    /** A packed text unit: type in the upper word (1 sp, 2 em), float bits in the lower one. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when ((packed ushr 32) and 0xff) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun textOverflow(code: Int): TextOverflow = when (code) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** The text composable in one of the guide's typography styles. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult, kotlin.Unit>?,
        style: n73?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style?.style as Any?, composer, changed, changed1, defaults)
}
