/*
 * Static helpers that the app's classes share: value equality that allows nulls, padding in dp
 * and border strokes, a Compose colour value as an ARGB int, and names compared ignoring case.
 * Also closing a resource after a failure.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

object HandlerFactory {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Whether two names are the same, ignoring case. */
    @JvmStatic
    fun matches(first: String, second: String): Boolean = first.equals(second, ignoreCase = true)

    @JvmStatic
    fun I(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun K(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun c(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic
    fun valuesEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun safeEquals(first: Any?, second: Any?): Boolean = first == second

    /** Closes a resource after its use; a failure of the close is added to the one that ended the use. */
    @JvmStatic
    fun closeFinally(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }

    @JvmStatic
    fun compare(first: Int, second: Int): Int = first.compareTo(second)

    @JvmStatic
    fun compareInts(a: Int, b: Int): Int = a.compareTo(b)

    /** A default padding as PaddingValues() gives it (mask 3: no padding on either axis). */
    @JvmStatic
    fun defaultPadding(mask: Int): PaddingValues = PaddingValues()

    /** The library's text of a packed Color. */
    @JvmStatic
    fun describeColor(value: Long): String = Color(value.toULong()).toString()

    /** The mark of a removed value in the sparse containers. */
    @JvmField
    val DELETED: Any = Any()

    /** Horizontal and vertical padding on the empty modifier, for the app's Java text bodies. */
    @JvmStatic
    fun padding(companion: ModifierCompanion, horizontal: Float, vertical: Float): Modifier2 =
        Modifier2.of(Modifier.padding(horizontal.dp, vertical.dp))

    /** Horizontal and vertical padding, for the search bar. */
    @JvmStatic
    fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        Modifier2.of(modifier.padding(horizontal.dp, vertical.dp))

    /** The same padding in dp on every side, for the favourite picker's cards (ComposableContent). */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier2 = Modifier2.of(modifier.padding(all.dp))

    /** Padding in dp; a side whose mask bit (1 start, 2 top, 4 end, 8 bottom) is set gets 0. */
    @JvmStatic
    fun paddingFrom(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        ModifierExtensions.paddingMasked(modifier, start, top, end, bottom, mask)
}
