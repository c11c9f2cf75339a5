/*
 * The idle prompt over the live screen: after five minutes without a key while a channel plays
 * (the idle check, SuspendTask2 kind 19) it asks whether the viewer is still watching; the next key
 * answers it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.voliver.lunetplayer.direct.R

@Composable
fun IdlePrompt(modifier: Modifier) {
    Column(
        modifier.background(Color(0xE6101014), RoundedCornerShape(16.dp)).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BasicText(stringResource(R.string.idle_title), style = titleStyle)
        BasicText(stringResource(R.string.idle_body), style = bodyStyle)
    }
}
