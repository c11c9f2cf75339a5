/*
 * Buttons and panels of the licence screen: a focusable text button, the details toggle at the top
 * of the screen, and the details panel it opens with the app version and the device model.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.voliver.lunetplayer.direct.R

/**
 * Both functions take the composer and flags explicitly, so the screen's Java code can call them
 * without the Compose compiler.
 */
object LicenseButtons {
    @JvmStatic
    fun detailsToggle(onToggle: Function0<Unit>, expanded: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        // The label ends with an up triangle when expanded is true and a down triangle when it is
        // false.
        val content: @Composable () -> Unit = {
            TextButton(stringResource(R.string.licence_details) + if (expanded) "  ▲" else "  ▼", modifier) { onToggle.invoke() }
        }
        // The lambda is cast to its compiled (Composer, Int) form so that it can be run with the
        // passed composer. It gets 0 as its own changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun detailsPanel(focus: FocusRequester, modifier: Modifier, extra: Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val version = remember(context) {
                // The package lookup can throw, and versionName can be null. Either case shows
                // "?". Keying remember on the context runs the lookup once per context.
                runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "?"
            }
            Column(
                Modifier.background(Color(0xFF1E252C), RoundedCornerShape(8.dp)).then(modifier)
                    .focusRequester(focus).clickable { },
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The background comes before the caller's modifier, so it is drawn outside any
                // padding the caller adds. The empty clickable makes the panel focusable, so the
                // focus requester has something to move focus to.
                BasicText(stringResource(R.string.licence_app_version, version), style = bodyStyle)
                // Build.MODEL or Build.VERSION.RELEASE may be null, and either one then shows "?".
                BasicText(stringResource(R.string.licence_device_model, Build.MODEL ?: "?", Build.VERSION.RELEASE ?: "?"), style = bodyStyle)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** A text button that shows a light border while it has focus. */
@Composable
fun TextButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // onFocusChanged writes this remembered flag, and the background and border read it. A focus
    // change therefore recomposes the button with the highlighted colours.
    var focused by remember { mutableStateOf(false) }
    // onFocusChanged sits before clickable so that it sees the focus of the clickable. The padding
    // comes last, so it lies inside the background and border.
    BasicText(
        text,
        modifier
            .onFocusChanged { focused = it.isFocused }
            .background(if (focused) Color(0xFF3A4652) else Color(0xFF232B33), RoundedCornerShape(8.dp))
            .border(2.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        style = bodyStyle,
    )
}
