/*
 * The app's alert dialog, drawn over whatever screen is showing (in the same window, so it covers
 * the screen beneath it): a dark scrim that takes every touch, and a centred panel stacking the
 * content's rows. Back calls onDismiss when the properties let back dismiss it; while it shows,
 * Back never reaches the screen beneath.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

object DialogDefaults {
    @JvmStatic
    fun AlertDialog(
        onDismiss: Function0<*>, properties: DialogProperties, content: Any,
        composer: Composer, changed: Int,
    ) {
        val dialog: @Composable () -> kotlin.Unit = {
            BackHandler(true) { if (properties.dismissOnBackPress) onDismiss.invoke() }
            Box(
                Modifier.fillMaxSize().background(Color(0xB3000000)).pointerInput(Unit, TouchBlocker.instance),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    Modifier.widthIn(max = 560.dp)
                        .background(Color(0xFF1C1D22), RoundedCornerShape(16.dp))
                        .padding(horizontal = 28.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (content as @Composable () -> kotlin.Unit).invoke()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
