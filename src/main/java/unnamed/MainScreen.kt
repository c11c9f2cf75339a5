/*
 * The main screen past the licence check: the live TV screen. It keeps the live view model of the
 * container, shows the channel its ExoPlayer plays in a PlayerView fitted as the state's video fit
 * says, and over it the overlay PlayerContent draws from the screen's states: the search overlay,
 * the media browser or the category menu, the programme info, the settings panel, the PIN dialog,
 * the reminder card, the user badge, the sleep countdown and the busy indicator. Menu opens the
 * settings, Search the search overlay, Info the programme info; Back closes them. Other keys go to
 * the live key handler (liveKeys); the guide key opens the guide (LiveGuide), Back or the guide key
 * closes it; the programme info's bar opens the guide grid (GuideGrid), which Back closes. The
 * channel banner (the programme info after a switch) and the
 * view model's messages run through SuspendTask2 kinds 14 and 15; a message shows for 3 seconds.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.PlayerView
import com.voliver.iptv.IptvApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * What the overlay opens on the live screen: the guide grid and the settings (the programme info's
 * bar, SettingsBarContent) and the favourite picker for a channel (a channel card's long press).
 */
class LiveOverlayTargets(val gridOpen: MutableState<Boolean>, val settingsVisible: MutableState<Boolean>, val picker: MutableState<ChannelInfo?>)

val LocalLiveOverlayTargets = staticCompositionLocalOf<LiveOverlayTargets?> { null }

@Composable
fun MainScreen(container: PlayerRoute) {
    val app = LocalContext.current.applicationContext as IptvApp
    val viewModel = viewModel(key = "live") { LiveViewModel(app, Repositories(container), container) }
    val state by viewModel.uiState.collectAsState()
    val subscription by app.subscription.status.collectAsState()
    val showControls = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    val tab = remember { mutableStateOf<Any?>(ContentTypeValues.LIVE) }
    val liveState = remember { mutableStateOf(viewModel.uiState.value) }
    val busy = remember { mutableStateOf(false) }
    val settingsVisible = remember { mutableStateOf(false) }
    val showLiveInfo = remember { mutableStateOf(false) }
    val programme = remember { mutableStateOf<EpgEvent?>(null) }
    val vodItem = remember { mutableStateOf<StreamInfo?>(null) }
    val focusPending = remember { mutableStateOf<Any?>(false) }
    val sleepDuration = remember { mutableStateOf(0L) }
    val sleepEnd = remember { mutableStateOf<Long?>(null) }
    val sleep by viewModel.countdown.state.collectAsState()
    val message = remember { mutableStateOf<Any?>(null) }
    val keepBanner = remember { mutableStateOf<Any?>(false) }
    val context = LocalContext.current
    // Catch-up seek, track sheet and idle prompt: the keys' pending seek position, which
    // RefreshTimerJob variant 0 applies 700 ms after the last change; the track picker (confirm
    // while a channel plays) and the captions key's sheet, both showing AppUi's track sheet, which
    // gives the keys back to the screen when it closes; and
    // the idle check (SuspendTask2 kind 19), which shows the idle prompt after 5 minutes without a
    // key while a channel plays; any key answers it. While a catch-up programme plays, the archive
    // bar shows.
    val seekPosition = remember { mutableStateOf<Any?>(null) }
    val trackPicker = remember { mutableStateOf(false) }
    val trackSheet = remember { mutableStateOf(false) }
    val idleTracker = remember { IdleTracker() }
    val idle = remember { mutableStateOf<Any?>(false) }
    val nothingPlays = remember { mutableStateOf<Any?>(true) }
    LaunchedEffect(seekPosition.value) {
        // On the main dispatcher, whose delay the job's wait uses and resumes on.
        withContext(Dispatchers.Main) {
            suspendCoroutineUninterceptedOrReturn<Any?> { RefreshTimerJob(viewModel, seekPosition, it).g(this, it) }
        }
    }
    LaunchedEffect(viewModel) { launch(Dispatchers.Main, block = SuspendTask2(idleTracker, idle, nothingPlays, null, 19.toByte()) as suspend CoroutineScope.() -> Unit) }
    // The first commit's key handler claims Info and right (165 and 22) and counts them into
    // infoPresses; each press shows the programme info.
    val infoPresses = remember { IntHolder(0) }
    // The guide key (172) sets the handler's guide flag (isLocked), which opens the guide; Back or
    // the guide key again closes it.
    val guideOpen = remember { mutableStateOf(false) }
    val gridOpen = remember { mutableStateOf(false) }
    // The favourite picker (LiveScreens.FavouritePicker) is open for this channel; a channel card's
    // long press in the category menu opens it. While it is open the live keys stay off.
    val picker = remember { mutableStateOf<ChannelInfo?>(null) }
    val overlayTargets = remember { LiveOverlayTargets(gridOpen, settingsVisible, picker) }
    // Left, Menu and confirm with nothing playing set the handler's picker flag: the settings panel,
    // which Menu opens on this screen too; closing it clears the flag. The captions key clears it
    // and opens the track sheet, which is also the handler's overlay flag until the sheet closes.
    val keys = liveKeys(
        viewModel, isLocked = guideOpen, isOverlayVisible = trackSheet, isSubtitlePickerOpen = settingsVisible, isTrackPickerOpen = trackPicker,
        lastSeekPosition = seekPosition as MutableState<Long?>, skipCounter = infoPresses, sheetState = trackSheet, toastMessage = message as MutableState<String?>,
    )
    LaunchedEffect(infoPresses.intValue) { if (infoPresses.intValue > 0) showLiveInfo.value = true }
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    val sessionKey = remember { TimerHolder() }
    val pinController = remember(viewModel) { PinController(viewModel) }
    val scope = rememberCoroutineScope()
    val focus = remember { FocusRequester() }
    SideEffect {
        liveState.value = state
        busy.value = state.loadingSources || state.loadingPlaylist
        sleepEnd.value = sleep.endsAt
        sleepDuration.value = viewModel.countdown.minutes * 60_000L
        nothingPlays.value = state.playing == null
    }
    LaunchedEffect(viewModel) { launch(block = SuspendTask2(viewModel, context, message, null, 15.toByte()) as suspend CoroutineScope.() -> Unit) }
    // The reminder check (CacheCleanupJob mode 1): every 10 s the due reminder becomes the state's pending programme.
    LaunchedEffect(viewModel) { CacheCleanupJob(viewModel, 1).run(this, viewModel.playbackPosition) }
    LaunchedEffect(state.playing?.uid) { launch(block = SuspendTask2(liveState, showLiveInfo, keepBanner, null, 14.toByte()) as suspend CoroutineScope.() -> Unit) }
    LaunchedEffect(message.value) {
        delay(3000)
        message.value = null
    }
    // The clock of the reminder card and the sleep countdown, and the programme on the playing channel now.
    LaunchedEffect(state.source, state.playing) {
        while (true) {
            val time = System.currentTimeMillis()
            now.value = time
            val source = state.source
            val playing = state.playing
            programme.value = if (source == null || playing == null) null
            else viewModel.container.epg.programmes(source.id, playing, time, time)?.firstOrNull { it.start <= time && it.end > time }
            delay(1000)
        }
    }
    LaunchedEffect(focusPending.value) {
        if (focusPending.value == true) focusPending.value = false
        runCatching { focus.requestFocus() }
    }
    BackHandler(showControls.value) { showControls.value = false }
    BackHandler(guideOpen.value) { guideOpen.value = false; focusPending.value = true }
    BackHandler(gridOpen.value) { gridOpen.value = false; focusPending.value = true }
    BackHandler(showLiveInfo.value && !settingsVisible.value) { showLiveInfo.value = false }

    val source = state.source
    val playlist = state.playlist
    val session = remember(source) { source?.let { SessionHandle(it.id, runCatching { java.net.URI(it.url ?: "").host }.getOrNull() ?: "", it.xtreamAccount(), it.version.toString()) } }
    val filterState = remember(source, playlist) {
        val xtream = source?.type == "xtream"
        FilterState(listOfNotNull(
            ContentTypeValues.LIVE,
            ContentTypeValues.MOVIES.takeIf { xtream || (playlist?.movieCount ?: 0) > 0 },
            ContentTypeValues.SERIES.takeIf { xtream || (playlist?.seriesCount ?: 0) > 0 },
        ))
    }
    val selectedType = when (tab.value) {
        ContentTypeValues.MOVIES -> ContentType.MOVIE
        ContentTypeValues.SERIES -> ContentType.SERIES
        else -> null
    }
    val sleepLeft = if (sleep.counting) sleep.seconds * 1000L else null
    Box(
        Modifier.fillMaxSize().background(Color.Black).onPreviewKeyEvent {
            idleTracker.lastActivity.set(System.currentTimeMillis())
            (idle.value == true).also { idle.value = false }
        }.onPreviewKeyEvent { event ->
            !settingsVisible.value && !showControls.value && !showLiveInfo.value && !gridOpen.value && picker.value == null && keys(event)
        }.onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
            when (event.key) {
                Key.Menu -> { settingsVisible.value = !settingsVisible.value; true }
                Key.Search -> { showControls.value = true; true }
                Key.Info -> { showLiveInfo.value = !showLiveInfo.value; true }
                Key.Guide -> guideOpen.value.also { if (it) { guideOpen.value = false; focusPending.value = true } }
                else -> false
            }
        }.focusRequester(focus).focusable(),
    ) {
        AndroidView(
            factory = { context -> PlayerView(context).apply { useController = false; player = viewModel.player } },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.resizeMode = ResizeMode.valueOf(state.fit.name).surfaceMode.toInt() },
        )
        val overlay = PlayerContent(
            sessionKey, sleepLeft, viewModel, state.pendingProgramme, tab, busy, session, filterState, container, query,
            showControls, selectedType, liveState, (subscription as? ActiveState)?.session, settingsVisible, pinController,
            { settingsVisible.value = false }, vodItem, programme, showLiveInfo, scope, focusPending, sleepDuration, sleepEnd,
            viewModel.viewModelScope, now,
        )
        CompositionLocalProvider(LocalLiveOverlayTargets provides overlayTargets) {
            Effects.composableLambda(-1538466416, overlay, currentComposer).invoke(currentComposer, 0)
        }
        val archive = state.archive
        if (archive != null) {
            val position by viewModel.playbackPosition.collectAsState()
            ArchiveBar(archive, position, seekPosition.value as Long?, Modifier.align(Alignment.BottomCenter).padding(32.dp))
        }
        if (trackPicker.value || trackSheet.value) {
            AppUi.showPlayerTracksSheet(
                viewModel.player, 0, Action { trackPicker.value = false; trackSheet.value = false; focusPending.value = true; kotlin.Unit },
                Modifier.align(Alignment.BottomCenter), false, null, 0, null, currentComposer, 0, 0x10,
            )
        }
        if (gridOpen.value) GuideGrid(viewModel, Modifier.fillMaxSize().background(Color(0xFF101216)))
        if (guideOpen.value) {
            // The guide's own gradient is light at the top: a dark backdrop keeps the overlay under it from showing through.
            Box(Modifier.fillMaxSize().background(Color(0xE6000000)))
            LiveGuide(viewModel, state, now.value) { guideOpen.value = false; focusPending.value = true }
        }
        picker.value?.let { channel -> LiveScreens.FavouritePicker(viewModel, channel) { picker.value = null; focusPending.value = true } }
        if (idle.value == true) IdlePrompt(Modifier.align(Alignment.Center))
        (message.value as? String)?.let { text ->
            BasicText(text, Modifier.align(Alignment.BottomCenter).padding(32.dp).background(Color(0xCC202020)).padding(12.dp), style = bodyStyle)
        }
    }
}
