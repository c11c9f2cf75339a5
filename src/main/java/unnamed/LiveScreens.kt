/*
 * The panels the live screen's overlay (PlayerContent) draws over the video: the search overlay
 * (channels, programmes and video on demand found for a typed query), the category menu (tabs,
 * the recent and favourites cards, groups and channels), the programme info, the settings panel
 * (with the per-group and unlock-all cards), the user badge, the sleep countdown and the busy
 * indicator. Each holder is called from Java with the composer and its change flags and composes
 * its content in that composer; the cards are the first commit's SettingsRowRenderer.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.voliver.lunetplayer.direct.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * About 90 percent opaque (alpha 0xE6 of 0xFF) near-black, shared by every panel, the user badge
 * and the busy label so the video shows faintly through them.
 */
private val panelBackground = Color(0xE6101418)
/**
 * Yellow 18 sp text used for the section headings: the current group, search result headers and
 * the parental heading.
 */
private val accentStyle = TextStyle(color = Color(0xFFFFD54F), fontSize = 18.sp)

/**
 * Runs a composable lambda in the composer the Java caller passes in, calling it as a function of
 * that composer with 0 as its change flags; each public holder below delegates its body to this.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Builds a new 24-hour formatter in the default locale on each call, so a programme starting at
 * 20:05 local time reads "20:05".
 */
private fun clock(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))

/**
 * The caller's modifier comes before the background, so a size or padding passed in sits outside
 * the rounded panel, while the 24 dp padding sits inside it.
 */
@Composable
private fun Panel(modifier: Modifier, content: @Composable () -> Unit) {
    Column(
        modifier.background(panelBackground, RoundedCornerShape(12.dp)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) { content() }
}

/** One of the first commit's settings cards (SettingsRowRenderer) of the given kind. */
@Composable
private fun SettingsCard(state: LiveUiState, onToggle: ResponseMapper, kind: Byte) {
    // Keys the remembered lambda by kind, so kinds 0 to 3 each get their own group (kind 2 uses
    // -1538465998), and updates its block with a renderer built from the current state on every
    // composition.
    rememberComposableLambda(-1538466000 + kind, true, SettingsRowRenderer(state, onToggle, kind)).invoke(null, currentComposer, 0)
}

object LiveScreens {
    /**
     * The favourite picker for a channel over the live screen: the first commit's picker and
     * create-list form (ComposableContent, its contentId-3 body). A list's row puts the channel in
     * that list or takes it out, the new-list entry opens the form, whose Create makes a list
     * holding the channel, and the hide row hides the channel; Create, hide and Back close it.
     */
    @Composable
    fun FavouritePicker(viewModel: LiveViewModel, channel: ChannelInfo, onClose: () -> Unit) {
        // Reading through the delegate recomposes the picker whenever the view model publishes a
        // new state.
        val state by viewModel.uiState.collectAsState()
        // Keyed on the channel, so opening the picker for another channel starts again on the list
        // rather than the form; the name below resets the same way.
        val create = remember(channel) { mutableStateOf<Any?>(false) }
        val name = remember(channel) { mutableStateOf<Any?>("") }
        // Not keyed, so one requester lasts for the picker's whole life and the effect below can
        // ask it for focus whichever view is shown.
        val focus = remember { FocusModifier(FocusRequester()) }
        // The value handed in is the FavoriteList whose row was chosen; the toggle goes by that
        // list's id.
        val onAction = remember(channel) {
            object : ResponseMapper { override fun apply(value: Any?): Any? = viewModel.toggleFavorite((value as FavoriteList).id, channel) }
        }
        // The form hands back the typed name as a String; the list is created before the picker
        // closes.
        val onCreateList = remember(channel) {
            object : ResponseMapper {
                override fun apply(value: Any?): Any? {
                    viewModel.createFavoriteList(value as String, channel)
                    onClose()
                    return Unit
                }
            }
        }
        // Hides the channel first, then closes, so the close follows the hide call.
        val onHide = remember(channel) { Action { viewModel.setChannelHidden(channel, true); onClose(); Unit } }
        // Rebuilt on each composition so the content always sees the latest state and the current
        // create and name holders.
        val content = ComposableContent(create, name, channel, focus, onCreateList, state, onAction, onHide)
        BackHandler { onClose() }
        // The first row, or the form's first key, takes the focus once it is laid out.
        LaunchedEffect(create.value) {
            // Tries on up to ten frames, waiting one frame before each try, and stops at the first
            // success; if the target is laid out on the third frame, three frames pass. After ten
            // failures the focus is left where it was. Changing create.value restarts the loop, so
            // switching between list and form moves the focus again.
            repeat(10) {
                withFrameNanos { }
                if (FocusModifiers.requestFocus(focus.requester)) return@LaunchedEffect
            }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Wraps the content in a composable lambda keyed -1538466417, adapting the runtime
            // composer through unnamed.Composer.of, and invokes it with the current composer and 0
            // flags.
            Effects.composableLambda(
                -1538466417, BinaryOperation { composer, changed -> content.combine(unnamed.Composer.of(composer), changed) }, currentComposer,
            ).invoke(currentComposer, 0)
        }
    }

    /** Asks, once the current event is handled, for the focus to go back to the video. */
    @JvmStatic
    fun returnFocus(scope: CoroutineScope, focusPending: MutableState<Any?>) {
        // The flag is written from a coroutine launched on the given scope rather than inline; the
        // value stored is true as an Any?.
        scope.launch { focusPending.value = true }
    }

    /**
     * The tabs the source offers, a search button, the playlist's groups and the channels of the
     * chosen group; a channel plays on select.
     */
    @JvmStatic
    fun CategoryMenu(
        viewModel: LiveViewModel, filterState: FilterState, onCategoryChange: Function1<Any?, Any?>, onSearch: Function0<Any?>,
        composer: Composer, changed: Int,
    ) = compose(composer) {
        // Collected in the holder's own composer, so a new state redraws the whole menu.
        val state by viewModel.uiState.collectAsState()
        Panel(Modifier.width(380.dp).fillMaxHeight().padding(16.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (tab in filterState.categories) {
                    // The when has no else, so it lists every content type; a new type needs its
                    // own tab label here.
                    val label = when (tab) {
                        ContentTypeValues.LIVE -> R.string.tab_live
                        ContentTypeValues.MOVIES -> R.string.tab_movies
                        ContentTypeValues.SERIES -> R.string.tab_series
                    }
                    TextButton(stringResource(label)) { onCategoryChange.invoke(tab) }
                }
                // The search button only calls onSearch; opening the search overlay is up to the
                // caller.
                TextButton("⌕") { onSearch.invoke() }
            }
            // Copied to a local so the null check in the branch below lets it be used as non-null.
            val playlist = state.playlist
            // Loading is checked first, so during a reload neither an earlier error nor the old
            // playlist is shown; an error in turn hides any playlist.
            when {
                state.loadingSources || state.loadingPlaylist -> BasicText(stringResource(R.string.live_loading), style = bodyStyle)
                // The error carries a string resource id, shown through stringResource.
                state.playlistError != null -> BasicText(stringResource(state.playlistError!!.message), style = bodyStyle)
                playlist != null -> {
                    val filter = state.filter
                    // hiddenGroups is the locked groups plus the layout's hidden ones, so with
                    // groups News, Sport and Kids and Kids locked, only News and Sport get chips.
                    val groups = playlist.groups.filter { it !in state.hiddenGroups }
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The all-channels chip always comes first and sets the filter to
                        // ChannelFilter.All.
                        item { TextButton(stringResource(R.string.all_channels)) { viewModel.setFilter(ChannelFilter.All) } }
                        items(groups) { group -> TextButton(group) { viewModel.setFilter(ChannelFilter.Group(group)) } }
                    }
                    // Remembered per view model, so the cards get the same mapper across
                    // recompositions; the value is cast to ChannelFilter.
                    val setFilter = remember(viewModel) { object : ResponseMapper { override fun apply(value: Any?): Any? = viewModel.setFilter(value as ChannelFilter) } }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Cards of kinds 0 and 1 share the row at equal width through their
                        // weights.
                        Box(Modifier.weight(1f)) { SettingsCard(state, setFilter, 0) }
                        Box(Modifier.weight(1f)) { SettingsCard(state, setFilter, 1) }
                    }
                    // The heading is the chosen group's name, or the generic channels label for
                    // any other filter.
                    BasicText(
                        if (filter is ChannelFilter.Group) filter.name else stringResource(R.string.live_channels),
                        style = accentStyle,
                    )
                    // The rows in view ask the guide for their programmes 200 ms after they settle
                    // (ChannelSearchCoroutine), an hour either side of now; the clock ticks every
                    // second so that the rows show what has loaded.
                    val listState = rememberLazyListState()
                    // Remembered with no key, so one clock lives as long as the menu and the
                    // ticking effect starts only once.
                    val clock = remember { Clock(System.currentTimeMillis()) }
                    // Restarted with each new channel list, cancelling the previous collection; it
                    // starts from the clock's time at launch and shares the list state with the
                    // column below.
                    LaunchedEffect(state.channels) { clock.collectVisibleChannelsSuspend(listState, viewModel, clock.get(), state.channels) }
                    // Sets the clock to the current time once a second for as long as the menu is
                    // composed.
                    LaunchedEffect(clock) { while (true) { delay(1000); clock.set(System.currentTimeMillis()) } }
                    LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Each channel is a channel panel card (LiveGuideComposables) with its programme on
                        // now; select plays it, a long press opens the favourite picker for it.
                        items(state.channels, key = { it.uid }) { channel ->
                            val targets = LocalLiveOverlayTargets.current
                            // All rows read the same clock value, so they agree on which programme
                            // is on now.
                            val now = clock.get()
                            // Asks for the instant now to now and keeps the first programme with
                            // start ≤ now < end: at 20:30 a 20:00–21:00 programme is picked, while
                            // one that ends at exactly 20:30 is not. It is null with no source or
                            // no match.
                            val onNow = state.source?.let { viewModel.container.epg.programmes(it.id, channel, now, now) }
                                ?.firstOrNull { it.start <= now && it.end > now }
                            // Compared by uid, so only the playing row can show the player's
                            // error.
                            val playing = channel.uid == state.playing?.uid
                            // Select plays the channel, passing false for both flags; the long
                            // press puts the channel into the overlay's picker target only when
                            // the overlay provides targets; the third callback does nothing.
                            LiveGuideComposables.ChannelPanel(
                                channel, channel.id in state.favoriteKeys, playing && state.playerError != null, onNow, now,
                                state.isChannelLocked(channel), object : dt0 { override fun b(): Any? = viewModel.selectChannel(channel, false, false) },
                                object : dt0 { override fun b(): Any? { targets?.picker?.value = channel; return null } }, object : dt0 { override fun b(): Any? = null },
                                mv1.wrap(Modifier.fillMaxWidth()), mu0.of(currentComposer), 0,
                            )
                        }
                    }
                }
            }
        }
    }

    /** The playing channel and its programme with its time; start over plays it from its archive. */
    @JvmStatic
    fun ProgramInfo(
        state: LiveUiState, programme: EpgEvent, onAction: Function1<Any?, Any?>, onDismiss: Function0<Any?>, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = compose(composer) {
        // Anchors the info panel to the bottom centre, 32 dp in from the edges.
        Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.BottomCenter) {
            // Without a modifier from the caller the panel takes 60 percent of the width.
            Panel(modifier ?: Modifier.fillMaxWidth(0.6f)) {
                val channel = state.playing
                // With a playing channel the guide's card is shown; without one only the
                // programme's title and its times are.
                if (channel != null) {
                    // The channel's now/next card (LiveGuideComposables), the next programme from the guide.
                    val viewModel: LiveViewModel = viewModel(key = "live")
                    // Queries the one millisecond after the programme's end and keeps the first
                    // item starting at or after it: if the current programme ends at 21:00, a
                    // 21:00–22:00 one qualifies, while one overlapping 21:00 that began earlier is
                    // skipped.
                    val next = state.source?.let { viewModel.container.epg.programmes(it.id, channel, programme.end, programme.end + 1) }
                        ?.firstOrNull { it.start >= programme.end }
                    LiveGuideComposables.NowNextCard(
                        channel, channel.id in state.favoriteKeys, NowNextState(programme, next), System.currentTimeMillis(),
                        state.playerError != null, jv1.b, null, mu0.of(currentComposer), 0,
                    )
                } else {
                    // Shown only when no channel is playing.
                    BasicText(programme.title, style = titleStyle)
                    BasicText("${clock(programme.start)} – ${clock(programme.end)}", style = bodyStyle)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    val archive = channel?.archive
                    // Start over appears only when the playing channel has an archive and the
                    // archive holds this programme at the current time; it passes the programme to
                    // onAction.
                    if (archive != null && archive.contains(programme, System.currentTimeMillis())) {
                        TextButton(stringResource(R.string.live_start_over)) { onAction.invoke(programme) }
                    }
                    // The bar (SettingsBarContent): the guide grid, the settings panel, play/pause.
                    val targets = LocalLiveOverlayTargets.current
                    // The bar needs the overlay's targets, so without them only start over and
                    // Close are shown.
                    if (targets != null) {
                        // Same keyed view model as above, so the bar drives the player that is on
                        // screen.
                        val player = viewModel<LiveViewModel>(key = "live").player
                        // Remembered so the bar keeps one requester across recompositions.
                        val barFocus = remember { FocusModifier(FocusRequester()) }
                        // The guide button dismisses the info before opening the grid; play/pause
                        // picks pause or play from isPlaying at the moment of the click.
                        SettingsBarContent(
                            Action { onDismiss.invoke(); targets.gridOpen.value = true; kotlin.Unit },
                            Action { targets.settingsVisible.value = true; kotlin.Unit },
                            Action { if (player.isPlaying) player.pause() else player.play(); kotlin.Unit },
                            player.isPlaying, barFocus,
                        ).invoke(null, currentComposer, 0)
                    }
                    // Close only dismisses; it does not touch the targets.
                    TextButton(stringResource(R.string.settings_close)) { onDismiss.invoke() }
                }
            }
        }
    }
}

object ManagedAlignmentLineOffset {
    /**
     * The query typed on the remote's keys, the channels and programmes the view model finds for
     * it, and the movies and series the source's catalogue finds; a pick plays or opens it.
     */
    @JvmStatic
    fun SearchOverlay(
        viewModel: LiveViewModel, movies: VodSearchModel?, series: VodSearchModel?, query: String,
        onQueryChange: Function1<Any?, Any?>, onOpen: Function1<Any?, Any?>, onPlay: Function1<Any?, Any?>,
        onPick: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int,
    ) = compose(composer) {
        // Channel and programme hits come from this state, refreshed as the view model answers the
        // query.
        val state by viewModel.uiState.collectAsState()
        // Each new query cancels the previous effect and sends the query to the view model and to
        // whichever catalogue models are given, so typing "ne" then "new" ends with "new"
        // everywhere.
        LaunchedEffect(query) {
            viewModel.setSearchQuery(query)
            movies?.setQuery(query)
            series?.setQuery(query)
        }
        val focus = remember { FocusRequester() }
        // The panel itself takes the focus and the keys: the requester, the key handler and
        // focusable sit on the same element.
        Panel(
            Modifier.fillMaxSize().padding(32.dp).focusRequester(focus).onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                when {
                    // Deletes the last character; on an empty query dropLast leaves it empty.
                    event.key == Key.Backspace || event.key == Key.Delete -> { onQueryChange.invoke(query.dropLast(1)); true }
                    // Characters above code 31 are appended, so control codes are ignored; every
                    // other key returns false and passes on, which leaves the D-pad free to move
                    // the focus.
                    event.utf16CodePoint > 31 -> { onQueryChange.invoke(query + event.utf16CodePoint.toChar()); true }
                    else -> false
                }
            }.focusable(),
        ) {
            BasicText(stringResource(R.string.search_placeholder), style = titleStyle)
            // Shows the hint while the query is empty, followed by a bar drawn as a caret.
            BasicText(
                query.ifEmpty { stringResource(R.string.search_hint) } + "▏",
                Modifier.fillMaxWidth().background(Color(0xFF232B33), RoundedCornerShape(8.dp)).padding(12.dp),
                style = bodyStyle,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // At most the first 30 matching channels are listed, keyed by uid.
                    items(state.channels.take(30), key = { it.uid }) { channel ->
                        TextButton("${channel.number}  ${channel.name}") { onOpen.invoke(channel) }
                    }
                    val hits = state.programmeHits as List<ProgrammeHit>
                    // The header with the hit count appears only when there are programme hits.
                    if (hits.isNotEmpty()) item { BasicText(stringResource(R.string.epg_search_results, hits.size), style = accentStyle) }
                    // Each hit reads start time, title and channel name, and plays the hit when
                    // chosen.
                    items(hits) { hit ->
                        TextButton("${clock(hit.programme.start)} ${hit.programme.title} · ${hit.channel.name}") { onPlay.invoke(hit) }
                    }
                }
                // A column is added only for a catalogue model that is given; all shown columns
                // split the width equally with the channel column.
                for ((model, type) in listOf(movies to ContentType.MOVIE, series to ContentType.SERIES)) {
                    if (model == null) continue
                    val search by model.searchState.collectAsState()
                    LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        item {
                            BasicText(
                                stringResource(if (type == ContentType.MOVIE) R.string.search_title_movies else R.string.search_title_series),
                                style = accentStyle,
                            )
                        }
                        // Shows nothing until the model has a result; a pick passes the content
                        // type and the item.
                        items(search.result?.items.orEmpty()) { item -> TextButton(item.name) { onPick.invoke(type, item) } }
                    }
                }
            }
        }
        // Asks for focus once after the first composition; if the request throws, the failure is
        // dropped.
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}

object LiveControlsContent {
    /**
     * The sleep timer, the picture fit, the source, the parental lock (PIN, new PIN, lock again,
     * group lock of the shown group, unlock per group), the playing channel's lock, showing all
     * channels and the update check; Back or Close closes it.
     */
    @JvmStatic
    fun SettingsPanel(
        state: LiveUiState, me: MeInfo?, updater: UiState, duration: Long, sleepLabel: String, onSleep: Function0<Any?>,
        onFitChange: Function1<Any?, Any?>, onSourceSelect: Function1<Any?, Any?>, onClose: Function0<Any?>,
        onPinAction: Function0<Any?>, onFilterAction: Function0<Any?>, onNewPin: Function0<Any?>, onRelock: Function0<Any?>,
        onToggleGroupLock: Function1<Any?, Any?>, onPerGroupUnlock: Function1<Any?, Any?>, onDismissRequest: Function0<Any?>,
        onLockChannel: Function1<Any?, Any?>, onUnlockChannel: Function1<Any?, Any?>, pinPending: Boolean, onDismiss: Function0<Any?>,
        composer: Composer, changed: Int,
    ) = compose(composer) {
        // Back is disabled while a PIN entry is pending; otherwise it calls onDismiss and then
        // onDismissRequest, in that order.
        androidx.activity.compose.BackHandler(!pinPending) { onDismiss.invoke(); onDismissRequest.invoke() }
        val focus = remember { FocusRequester() }
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.CenterEnd) {
            Panel(Modifier.width(460.dp)) {
                BasicText(stringResource(R.string.settings_title), style = titleStyle)
                // The sleep button holds the requester, so it takes the focus when the panel
                // opens.
                TextButton(sleepLabel, Modifier.focusRequester(focus)) { onSleep.invoke() }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The current fit gets a dot, so with ZOOM active its button reads "● " before
                    // the label.
                    for (fit in FitMode.entries) {
                        val label = stringResource(when (fit) { FitMode.FIT -> R.string.fit_fit; FitMode.FILL -> R.string.fit_fill; FitMode.ZOOM -> R.string.fit_zoom })
                        TextButton(if (fit == state.fit) "● $label" else label) { onFitChange.invoke(fit) }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The selected source is matched by id and marked with a dot.
                    for (source in state.sources as List<SourceInfo>) {
                        TextButton(if (source.id == state.source?.id) "● ${source.name}" else source.name) { onSourceSelect.invoke(source) }
                    }
                }
                BasicText(stringResource(R.string.settings_parental), style = accentStyle)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Relock is offered while anything is unlocked, all channels or any single
                    // group; otherwise the button starts the PIN entry.
                    if (state.unlocked || state.unlockedGroups.isNotEmpty()) {
                        TextButton(stringResource(R.string.settings_relock)) { onRelock.invoke() }
                    } else {
                        TextButton(stringResource(R.string.settings_unlock)) { onPinAction.invoke() }
                    }
                    TextButton(stringResource(R.string.settings_new_pin)) { onNewPin.invoke() }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The group lock button appears only while a group filter is chosen and passes
                    // that group's name.
                    val group = (state.filter as? ChannelFilter.Group)?.name
                    if (group != null) TextButton("🔒 $group") { onToggleGroupLock.invoke(group) }
                }
                // Remembered per callback, so the cards keep one mapper until the caller passes a
                // new one.
                val perGroupUnlock = remember(onPerGroupUnlock) { object : ResponseMapper { override fun apply(value: Any?): Any? = onPerGroupUnlock.invoke(value) } }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.weight(1f)) { SettingsCard(state, perGroupUnlock, 2) }
                    Box(Modifier.weight(1f)) { SettingsCard(state, perGroupUnlock, 3) }
                }
                val playing = state.playing
                if (playing != null) {
                    // Channel locks are stored as "channel:" plus the id, so channel 42 is looked
                    // up as "channel:42".
                    if ("channel:${playing.id}" in state.parental.locks) {
                        TextButton(stringResource(R.string.settings_unlock_channel)) { onUnlockChannel.invoke(playing.id) }
                    } else {
                        TextButton(stringResource(R.string.settings_lock_channel)) { onLockChannel.invoke(playing.id) }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(stringResource(R.string.settings_show_all)) { onFilterAction.invoke() }
                    // Runs the updater's check with true.
                    TextButton(stringResource(R.string.settings_check_update)) { updater.check(true) }
                }
                AccountSettings.Rows()
                TextButton(stringResource(R.string.settings_close)) { onClose.invoke() }
                // The account e-mail is shown at the bottom only when the subscription data
                // carries one.
                val email = me?.account?.email
                if (email != null) BasicText(email, style = bodyStyle)
            }
        }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}

object MapOf {
    /** The signed-in account's e-mail and the device's name, when the subscription check gave them. */
    @JvmStatic
    fun UserBadge(me: MeInfo?, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        // Draws nothing without account data.
        if (me == null) return@compose
        // Joins whichever of e-mail and device name exist with " · ": both give "e-mail · name",
        // one gives just that one.
        val text = listOfNotNull(me.account?.email, me.device?.name).joinToString(" · ")
        // Empty only when neither value is present, and then no badge is drawn.
        if (text.isNotEmpty()) {
            BasicText(text, modifier.background(panelBackground, RoundedCornerShape(16.dp)).padding(horizontal = 14.dp, vertical = 6.dp), style = bodyStyle)
        }
    }
}

object SleepTimerContent {
    /** The seconds left before the sleep timer stops playback, with keep watching and cancel. */
    @JvmStatic
    fun SleepCountdown(seconds: Long, onExtend: Function0<Any?>, onCancel: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) {
            // Built on the caller's modifier, fixed at 360 dp wide.
            Panel(modifier.width(360.dp)) {
                // The seconds are formatted into the countdown string resource.
                BasicText(stringResource(R.string.sleep_countdown, seconds), style = titleStyle)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(stringResource(R.string.sleep_extend)) { onExtend.invoke() }
                    TextButton(stringResource(R.string.cancel)) { onCancel.invoke() }
                }
            }
        }

    /** Dims the screen and says it is loading. */
    @JvmStatic
    fun BusyIndicator(modifier: Modifier?, composer: Composer, changed: Int) = compose(composer) {
        // Covers the whole area with black at about 40 percent (0x66 of 0xFF) over whatever
        // modifier the caller gives, or none.
        Box((modifier ?: Modifier).fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
            // The size comes after the padding, so the text area is 160 by 28 dp and the label box
            // 200 by 68 dp.
            BasicText(stringResource(R.string.live_loading), Modifier.background(panelBackground, RoundedCornerShape(12.dp)).padding(20.dp).size(160.dp, 28.dp), style = titleStyle)
        }
    }
}

/**
 * The guide the guide key opens (LiveGuideComposables.ChannelList): the playing channel's details
 * over a row of the playlist's channels with their programme on now at time now. The channels the
 * row shows ask the guide for the hour around now; the title chip closes the guide, the time chip
 * refreshes it.
 */
@Composable
fun LiveGuide(viewModel: LiveViewModel, state: LiveUiState, now: Long, onClose: () -> Unit) {
    // Falls back to the first listed channel when nothing plays, and draws nothing when the list
    // is empty.
    val channel = state.playing ?: state.channels.firstOrNull() ?: return
    // Read through the context rather than stringResource, as a plain String for the panel state.
    val title = LocalContext.current.getString(R.string.guide_title)
    // Rebuilt only when the minute of now changes, not on every now: at 10:30:15 the window runs
    // from 09:30:15 to 11:30:15.
    val panel = remember(title, now / 60_000L) { ChannelPanelState(title, now - 3_600_000L, now + 3_600_000L) }
    // For a channel it looks from an hour before now to six hours after and builds the now/next
    // pair from that list; it gives null with no source or no programmes.
    val nowNext = remember(state.source, now) {
        object : ft0 {
            override fun a(value: Any?): Any? {
                val source = state.source ?: return null
                val programmes = viewModel.container.epg.programmes(source.id, value as ChannelInfo, now - 3_600_000L, now + 6 * 3_600_000L)
                return programmes?.let { NowNextState.of(it, now) }
            }
        }
    }
    // The value is the panel state; the result reads "09:30 – 11:30" from its start and end.
    val formatTimeRange = remember { object : ft0 { override fun a(value: Any?): Any? = (value as ChannelPanelState).let { "${clock(it.startMs)} – ${clock(it.endMs)}" } } }
    // Rebuilt when the favourite keys change, so the marks follow the latest set.
    val isFavorite = remember(state.favoriteKeys) { object : ft0 { override fun a(value: Any?): Any? = (value as ChannelInfo).id in state.favoriteKeys } }
    // Uses the time of the call, not now, and asks for the channels handed in for an hour either
    // side of it, with false as the last flag.
    val onVisible = remember(viewModel) {
        object : ft0 {
            @Suppress("UNCHECKED_CAST")
            override fun a(value: Any?): Any? {
                val time = System.currentTimeMillis()
                viewModel.requestEpg(value as List<ChannelInfo>, time - 3_600_000L, time + 3_600_000L, false)
                return kotlin.Unit
            }
        }
    }
    val close = remember(onClose) { object : dt0 { override fun b(): Any? = onClose() } }
    // Asks the view model to refresh the guide schedule, passing true.
    val refresh = remember(viewModel) { object : dt0 { override fun b(): Any? = viewModel.refreshEpgSchedule(true) } }
    // Hands the guide the playing or first channel, the filtered channels, the minute-keyed panel
    // and the callbacks above, with the current composer and 0 flags.
    LiveGuideComposables.ChannelList(
        channel, state.channels, panel, state.filter, state.favoriteKeys, nowNext, now, formatTimeRange, isFavorite, onVisible,
        up3.m, close, refresh, mu0.of(currentComposer), 0,
    )
}
