/*
 * The root screen. Until the device is paired it shows the pairing code; once paired it runs the
 * heartbeat and the licence check, and shows the licence screen while the subscription is not
 * active, and past it the main screen. The update screens come up over whatever is shown. What
 * runs while paired keeps its view models in the session's own store (SessionScope): when the
 * session ends (unpairing, or the TV service refusing the device) the credentials are gone, the
 * store is cleared, which releases the live screen's player and stops its jobs and the heartbeat,
 * and the pairing screen shows a new code.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.voliver.iptv.IptvApp
import com.voliver.lunetplayer.direct.R

val screenBackground = Color(0xFF101418)
val titleStyle = TextStyle(color = Color.White, fontSize = 28.sp)
val bodyStyle = TextStyle(color = Color(0xFFD0D4DA), fontSize = 18.sp)

@Composable
fun AppRoot(app: IptvApp) {
    val container = app.container
    val token by container.store.settings.collectAsState()
    val round = remember { mutableIntStateOf(0) }
    Box(Modifier.fillMaxSize().background(screenBackground)) {
        if (token == null) {
            PairingScreen(viewModel(key = "pairing-${round.intValue}") { PairingPoller(container.api, container.settings) })
        }
        SessionScope(container.store) {
            LaunchedEffect(token) {
                round.intValue++
                app.subscription.restartCheck()
            }
            viewModel(key = "heartbeat") { TokenRefresher(container) }
            val status by app.subscription.status.collectAsState()
            when (val state = status) {
                null -> Message(stringResource(R.string.licence_checking))
                is InactiveState -> {
                    val activity = LocalContext.current as Activity
                    AppHelpers.BlockedLicenseContent(state, { activity.finish() }, currentComposer, 0)
                }
                is ActiveState -> MainScreen(container)
            }
        }
        AppUi.showUpdateState(app.updater, currentComposer, 0)
    }
}

/** The view models of one paired session, kept apart from the activity's own. */
class SessionViewModels : ViewModel(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    override fun onCleared() = viewModelStore.clear()
}

/**
 * Shows content while the device is paired, with the session's store as the owner of the view
 * models it makes. Once the credentials are cleared the content leaves and the store is cleared.
 */
@Composable
fun SessionScope(store: AuthTokenStore, content: @Composable () -> Unit) {
    val session = viewModel(key = "session") { SessionViewModels() }
    val token by store.settings.collectAsState()
    if (token != null) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides session, content = content)
    } else {
        LaunchedEffect(Unit) { session.viewModelStore.clear() }
    }
}

@Composable
fun Message(text: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { BasicText(text, style = bodyStyle) }
}

@Composable
fun PairingScreen(poller: PairingPoller) {
    val state by poller.state.collectAsState()
    Column(
        Modifier.fillMaxSize().padding(48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BasicText(stringResource(R.string.pairing_title), style = titleStyle)
        val start = state.start
        if (start != null) {
            BasicText(stringResource(R.string.pairing_body), style = bodyStyle)
            BasicText(start.deviceCode, style = TextStyle(color = Color(0xFFFFD54F), fontSize = 56.sp))
            BasicText(stringResource(R.string.pairing_expires, state.remainingSeconds), style = bodyStyle)
        } else {
            BasicText(stringResource(R.string.licence_checking), style = bodyStyle)
        }
        if (state.networkError) BasicText(stringResource(R.string.pairing_offline), style = TextStyle(color = Color(0xFFFF8A80), fontSize = 18.sp))
    }
}
