/*
 * Paint calls that exist from API 29: a colour as a Compose colour value, a Compose blend mode
 * (given by its value) as the platform BlendMode, and the colour read back.
 */
package unnamed

import android.graphics.Paint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

@RequiresApi(Build.VERSION_CODES.Q)
object PaintApi29 {
    fun getColor(paint: Paint): Long = Color(paint.color).value.toLong()

    fun setColor(paint: Paint, color: Long) {
        paint.color = Color(color.toULong()).toArgb()
    }

    fun setBlendMode(paint: Paint, mode: Int) {
        paint.blendMode = BlendModes.toAndroidBlendMode(mode)
    }
}
