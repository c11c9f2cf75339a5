/*
 * Compose blend modes by their value (0 Clear ... 28 Luminosity) as the platform's modes: the
 * BlendMode of API 29, and the PorterDuff mode for drawing below it (source-over where PorterDuff
 * has no match).
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.os.Build
import androidx.annotation.RequiresApi

object BlendModes {
    private val NAMES = listOf(
        "CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT", "DST_OUT", "SRC_ATOP",
        "DST_ATOP", "XOR", "PLUS", "MODULATE", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN", "COLOR_DODGE", "COLOR_BURN",
        "HARD_LIGHT", "SOFT_LIGHT", "DIFFERENCE", "EXCLUSION", "MULTIPLY", "HUE", "SATURATION", "COLOR", "LUMINOSITY",
    )

    @RequiresApi(Build.VERSION_CODES.Q)
    fun toAndroidBlendMode(value: Int): BlendMode = BlendMode.valueOf(NAMES.getOrElse(value) { "SRC_OVER" })

    @JvmStatic
    fun toPorterDuffMode(value: Int): PorterDuff.Mode = when (val name = NAMES.getOrElse(value) { "SRC_OVER" }) {
        "PLUS" -> PorterDuff.Mode.ADD
        "MODULATE" -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.entries.firstOrNull { it.name == name } ?: PorterDuff.Mode.SRC_OVER
    }
}
