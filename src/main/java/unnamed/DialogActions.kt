/*
 * The action slot of the licence screen's message panel (kind 0): the device id, the subscription
 * link shown on request, and the buttons that show or hide the link and leave the app.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.voliver.lunetplayer.direct.R

class DialogActions(
    val kind: Byte,
    val linkShown: MutableState<Any?>,
    val url: String,
    val state: InactiveState,
    val onExit: Function0<Unit>,
) : Function2<Composer, Int, Unit> {

    /**
     * The composable lambda is called through the (Composer, Int) convention with 0 in place of
     * changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LicenceActions() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun LicenceActions() {
        // Only a stored true shows the link; null or any other value counts as hidden.
        val shown = linkShown.value == true
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            BasicText(stringResource(R.string.licence_device_id, state.session.device.deviceId), style = bodyStyle)
            if (shown) {
                BasicText(url, style = TextStyle(color = Color(0xFFFFD54F), fontSize = 22.sp))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Writing the flipped value into linkShown recomposes this slot, which shows or
                // hides the link and swaps this button's label.
                TextButton(stringResource(if (shown) R.string.licence_hide_link else R.string.licence_show_link)) {
                    linkShown.value = !shown
                }
                // onExit is called exactly as given; leaving the app is up to the caller.
                TextButton(stringResource(R.string.licence_exit)) { onExit.invoke() }
            }
        }
    }
}
