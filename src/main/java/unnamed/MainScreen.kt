/*
 * The main screen past the licence check. For now it lists the account's sources from GET sources.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.voliver.lunetplayer.direct.R
import java.io.IOException

@Composable
fun MainScreen(container: PlayerRoute) {
    var sources by remember { mutableStateOf<SourcesResponse?>(null) }
    var failed by remember { mutableStateOf(false) }
    LaunchedEffect(container) {
        try {
            sources = container.api.getSources()
        } catch (e: ApiException) {
            failed = true
        } catch (e: IOException) {
            failed = true
        }
    }
    Column(Modifier.fillMaxSize().background(screenBackground).padding(48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        BasicText(sources?.tvName ?: stringResource(R.string.sources_title), style = titleStyle)
        when {
            failed -> BasicText(stringResource(R.string.sources_failed), style = bodyStyle)
            sources == null -> BasicText(stringResource(R.string.licence_checking), style = bodyStyle)
            else -> sources!!.sources.forEach { BasicText("${it.name} · ${it.type}", style = bodyStyle) }
        }
    }
}
