/*
 * Builds the player's overlay layer in one container each time g runs. A pointer handler and a key
 * handler are wrapped into the container's modifier. Then exactly one of a search overlay, a media
 * list or a category menu is chosen, followed by optional program info and settings panels, an
 * always-present PIN dialog, an optional reminder card, the user badge, an optional sleep
 * countdown and an optional busy indicator. All inputs come from final fields set by the
 * constructor. The ky1 fields are read with getValue during g, so their current values decide each
 * branch, and callbacks are cached and rebuilt only when their checked inputs change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.voliver.lunetplayer.direct.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no state beyond the constructor arguments; g never reassigns a field, so the only values
 * that vary between calls are the ones read through getValue.
 */
public final class PlayerContent implements tt0 {

    public final TimerHolder sessionKey;
    public final Long timerMillis;
    public final LiveViewModel playerViewModel;
    public final Channel currentChannel;
    public final ky1 showControls;
    public final ky1 title;
    public final ky1 showLiveInfo;
    public final lq0 coroutineScope;
    public final ky1 groupLockState;
    public final ky1 durationMillis;
    public final ky1 sleepEndMillis;
    public final lq0 dispatcher;
    public final ky1 timeoutMillis;
    public final ky1 pointerState;
    public final ky1 groupSelection;
    public final MeInfo progressState;
    public final ky1 isBuffering;
    public final PlaylistSource loadingFlag;
    public final PinController pinController;
    public final PlayerRoute theme;
    public final ky1 currentGroup;
    public final ky1 pendingState;
    public final dt0 onDismissRequest;
    public final ContentType selectedType;
    public final FilterState filterState;
    public final ky1 programState;

    /**
     * Parameters arrive in a different order from the field declarations; for example
     * groupLockState is the fifth argument. Callers must follow this parameter order, since many
     * arguments share the type ky1 and a swap would still compile.
     */
    public PlayerContent(TimerHolder sessionKey, Long timerMillis, LiveViewModel playerViewModel, Channel currentChannel, ky1 groupLockState, ky1 pointerState, PlaylistSource loadingFlag, FilterState filterState, PlayerRoute theme, ky1 title, ky1 showControls, ContentType selectedType, ky1 groupSelection, MeInfo progressState, ky1 isBuffering, PinController pinController, dt0 onDismissRequest, ky1 currentGroup, ky1 programState, ky1 showLiveInfo, lq0 coroutineScope, ky1 pendingState, ky1 durationMillis, ky1 sleepEndMillis, lq0 dispatcher, ky1 timeoutMillis) {
        this.sessionKey = sessionKey;
        this.timerMillis = timerMillis;
        this.playerViewModel = playerViewModel;
        this.currentChannel = currentChannel;
        this.groupLockState = groupLockState;
        this.pointerState = pointerState;
        this.loadingFlag = loadingFlag;
        this.filterState = filterState;
        this.theme = theme;
        this.title = title;
        this.showControls = showControls;
        this.selectedType = selectedType;
        this.groupSelection = groupSelection;
        this.progressState = progressState;
        this.isBuffering = isBuffering;
        this.pinController = pinController;
        this.onDismissRequest = onDismissRequest;
        this.currentGroup = currentGroup;
        this.programState = programState;
        this.showLiveInfo = showLiveInfo;
        this.coroutineScope = coroutineScope;
        this.pendingState = pendingState;
        this.durationMillis = durationMillis;
        this.sleepEndMillis = sleepEndMillis;
        this.dispatcher = dispatcher;
        this.timeoutMillis = timeoutMillis;
    }


    /**
     * Takes the composer and an Integer of flags. When S returns false nothing is emitted and V is
     * called instead; in both cases gf3.a is returned.
     */
    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        FilterState filterState = this.filterState;
        List categories = filterState.categories;
        mu0 composer = (mu0) composerArg;
        int flags = (Integer) flagsArg;
        // The second argument is true unless the low two bits of flags equal 2: flags 0 or 3 give
        // true, while flags 2 or 6 give false.
        boolean shouldCompose = composer.S(flags & 1, (flags & 3) != 2);
        gf3 unit = gf3.a;
        if (shouldCompose) {
            yn0 baseModifier = up3.m;
            TimerHolder sessionKey = this.sessionKey;
            boolean sessionChanged = composer.h(sessionKey);
            Object pointerHandler = composer.P();
            ky1 pointerState = this.pointerState;
            tj empty = uz.a;
            // The pointer handler is reused as long as sessionKey reports no change and the slot
            // is not uz.a. pointerState is captured but not checked, so a different pointerState
            // with the same sessionKey keeps the earlier handler.
            if (sessionChanged || pointerHandler == empty) {
                pointerHandler = new PointerInputHandler(sessionKey, pointerState);
                composer.j0(pointerHandler);
            }
            mv1 pointerModifier = r43.a(baseModifier, unit, (PointerInputEventHandler) pointerHandler);
            // The key handler is rebuilt when any of sessionKey, timerMillis, playerViewModel,
            // currentChannel or groupLockState changes. The |= chain does not short-circuit, so
            // every check runs and each input is always passed to the composer.
            boolean keyInputsChanged = composer.h(sessionKey);
            Long timerMillis = this.timerMillis;
            keyInputsChanged |= composer.f(timerMillis);
            LiveViewModel playerViewModel = this.playerViewModel;
            keyInputsChanged |= composer.h(playerViewModel);
            Channel currentChannel = this.currentChannel;
            keyInputsChanged |= composer.h(currentChannel);
            ky1 groupLockState = this.groupLockState;
            keyInputsChanged |= composer.f(groupLockState);
            Object keyHandler = composer.P();
            if (keyInputsChanged || keyHandler == empty) {
                keyHandler = new PlayerStateAction(sessionKey, timerMillis, playerViewModel, currentChannel, pointerState, groupLockState);
                composer.j0(keyHandler);
            }
            // contentModifier is built from pointerModifier and the key handler. It is the only
            // modifier given to the container, through q10.C below.
            mv1 contentModifier = rn2.i0(pointerModifier, (ft0) keyHandler);
            pj defaultAlignment = j4.l;
            rr1 measurePolicy = ul.c(defaultAlignment, false);
            // Long.hashCode folds the 64-bit value into an int as the XOR of its high and low
            // halves; for example 0x100000002 gives 1 ^ 2 = 3. The result is boxed and written
            // with j4.J.
            int compositeKeyHash = Long.hashCode(composer.U);
            o92 localMap = composer.l();
            mv1 materializedModifier = q10.C(composer, contentModifier);
            // The container starts with d0 and is paired with the p(true) just before the return.
            // Between them, T picks k(qc1.c0) or m0; the measure policy, local map, key hash and
            // modifier are then written in this order, and every overlay piece below is emitted
            // inside.
            composer.d0();
            if (composer.T) {
                composer.k(qc1.c0);
            } else {
                composer.m0();
            }
            v91.w(j4.I, composer, measurePolicy);
            v91.w(j4.H, composer, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            v91.w(j4.J, composer, boxedKeyHash);
            v91.s(composer);
            v91.w(j4.G, composer, materializedModifier);
            ky1 showControls = this.showControls;
            boolean controlsVisible = (Boolean) showControls.getValue();
            PlaylistSource loadingFlag = this.loadingFlag;
            PlayerRoute theme = this.theme;
            ky1 groupSelection = this.groupSelection;
            ky1 currentGroup = this.currentGroup;
            // Exactly one of three panels is emitted here. With showControls true and loadingFlag
            // non-null, the search overlay wins. Otherwise the media list needs selectedType and
            // loadingFlag non-null and groupLockState's value present in categories, and anything
            // else falls to the category menu. For example, showControls true with loadingFlag
            // null fails both checks and shows the category menu.
            if (controlsVisible && loadingFlag != null) {
                composer.a0(1738095764);
                VodSearchModel movies;
                // Each content type is looked up only when filterState.categories lists it; a
                // missing type passes null to SearchOverlay. Both arms call a0 and p(false), each
                // with its own number, so the call sequence stays paired either way.
                if (categories.contains(ContentTypeValues.MOVIES)) {
                    composer.a0(887353957);
                    ContentType movie = ContentType.MOVIE;
                    // The movie and series models use the same theme and loadingFlag. They differ
                    // only in the ContentType used to pick the selected groups from
                    // groupSelection.
                    movies = AppHelpers.obtainViewModel(theme, loadingFlag, movie, v91.selectedHashSet(groupSelection, movie), v91.selectedSet(groupSelection, movie), composer, 456);
                    composer.p(false);
                } else {
                    composer.a0(1738265302);
                    composer.p(false);
                    movies = null;
                }
                VodSearchModel series;
                if (categories.contains(ContentTypeValues.SERIES)) {
                    composer.a0(887359048);
                    ContentType seriesType = ContentType.SERIES;
                    series = AppHelpers.obtainViewModel(theme, loadingFlag, seriesType, v91.selectedHashSet(groupSelection, seriesType), v91.selectedSet(groupSelection, seriesType), composer, 456);
                    composer.p(false);
                } else {
                    composer.a0(1738426006);
                    composer.p(false);
                    series = null;
                }
                ky1 title = this.title;
                String query = (String) title.getValue();
                boolean titleChanged = composer.f(title);
                Object rememberedTitle = composer.P();
                if (titleChanged || rememberedTitle == empty) {
                    rememberedTitle = new ValueLambda(title, (byte) 9);
                    composer.j0(rememberedTitle);
                }
                ft0 onTitleChange = (ft0) rememberedTitle;
                // onOpen and onPlay capture and check the same three inputs, differing only in the
                // byte passed to ChannelLambda.
                boolean openChanged = composer.f(showControls) | composer.f(groupLockState) | composer.h(playerViewModel);
                Object rememberedOpen = composer.P();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new ChannelLambda(playerViewModel, showControls, groupLockState, (byte) 2);
                    composer.j0(rememberedOpen);
                }
                ft0 onOpen = (ft0) rememberedOpen;
                boolean playChanged = composer.h(playerViewModel) | composer.f(showControls) | composer.f(groupLockState);
                Object rememberedPlay = composer.P();
                if (playChanged || rememberedPlay == empty) {
                    rememberedPlay = new ChannelLambda(playerViewModel, showControls, groupLockState, (byte) 3);
                    composer.j0(rememberedPlay);
                }
                ft0 onPlay = (ft0) rememberedPlay;
                // onPick also captures currentGroup but is rebuilt only when showControls or
                // groupLockState changes, so a new currentGroup holder alone keeps the older
                // lambda.
                boolean pickChanged = composer.f(showControls) | composer.f(groupLockState);
                Object rememberedPick = composer.P();
                if (pickChanged || rememberedPick == empty) {
                    rememberedPick = new TrackLambda(showControls, groupLockState, currentGroup, (byte) 7);
                    composer.j0(rememberedPick);
                }
                ManagedAlignmentLineOffset.SearchOverlay(playerViewModel, movies, series, query, onTitleChange, onOpen, onPlay, (tt0) rememberedPick, composer, LiveViewModel.STABILITY | 0x240);
                composer.p(false);
            } else {
                ContentType selectedType = this.selectedType;
                // groupLockState's value is cast to ContentTypeValues, so it must hold that type
                // or null. The cast is reached only when selectedType and loadingFlag are both
                // non-null; any other type then throws ClassCastException.
                if (selectedType != null && loadingFlag != null && categories.contains((ContentTypeValues) groupLockState.getValue())) {
                    composer.a0(1739229155);
                    // This branch calls both a0 and W, keyed by selectedType, and so ends with two
                    // p(false) calls instead of one.
                    composer.W(887388463, 0, selectedType, null);
                    HashSet selectedHashSet = v91.selectedHashSet(groupSelection, selectedType);
                    Set selectedSet = v91.selectedSet(groupSelection, selectedType);
                    // The toggle lambda also watches selectedType through its ordinal, so
                    // switching content type rebuilds it even if playerViewModel and
                    // groupSelection are unchanged.
                    boolean toggleChanged = composer.h(playerViewModel) | composer.f(groupSelection) | composer.d(selectedType.ordinal());
                    Object rememberedToggle = composer.P();
                    if (toggleChanged || rememberedToggle == empty) {
                        rememberedToggle = new TrackLambda(playerViewModel, selectedType, groupSelection, (byte) 8);
                        composer.j0(rememberedToggle);
                    }
                    tt0 onToggle = (tt0) rememberedToggle;
                    boolean relockChanged = composer.h(playerViewModel);
                    Object rememberedRelock = composer.P();
                    if (relockChanged || rememberedRelock == empty) {
                        // relock is bound by name and JVM signature on LiveViewModel. The byte 11
                        // here differs from the 8 used for the settings panel's relock binding.
                        rememberedRelock = new SwitchingSuspendLambda(0, playerViewModel, LiveViewModel.class, "relock", "relock()V", 0, (byte) 11);
                        composer.j0(rememberedRelock);
                    }
                    dt0 onRelock = (dt0) rememberedRelock;
                    boolean categoryChanged = composer.f(groupLockState);
                    Object rememberedCategory = composer.P();
                    if (categoryChanged || rememberedCategory == empty) {
                        rememberedCategory = new ValueLambda(groupLockState, (byte) 10);
                        composer.j0(rememberedCategory);
                    }
                    ft0 onCategoryChange = (ft0) rememberedCategory;
                    boolean backChanged = composer.f(showControls);
                    Object rememberedBack = composer.P();
                    if (backChanged || rememberedBack == empty) {
                        rememberedBack = new ToggleLambda(showControls, (byte) 10);
                        composer.j0(rememberedBack);
                    }
                    dt0 onBack = (dt0) rememberedBack;
                    StreamInfo streamInfo = (StreamInfo) currentGroup.getValue();
                    // onClear has no change check. It is created only when the slot holds uz.a and
                    // then keeps the currentGroup holder captured the first time.
                    Object rememberedClear = composer.P();
                    if (rememberedClear == empty) {
                        rememberedClear = new ToggleLambda(currentGroup, (byte) 11);
                        composer.j0(rememberedClear);
                    }
                    dt0 onClear = (dt0) rememberedClear;
                    boolean closeChanged = composer.f(showControls);
                    Object rememberedClose = composer.P();
                    if (closeChanged || rememberedClose == empty) {
                        rememberedClose = new ToggleLambda(showControls, (byte) 12);
                        composer.j0(rememberedClose);
                    }
                    // streamInfo is currentGroup's value read on this call, while onClear keeps
                    // the holder itself.
                    AppHelpers.MediaListContent(theme, loadingFlag, selectedType, selectedHashSet, selectedSet, onToggle, onRelock, onCategoryChange, onBack, streamInfo, onClear, (dt0) rememberedClose, composer, 72);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.a0(1739878326);
                    boolean categoryChanged = composer.f(groupLockState);
                    Object rememberedCategory = composer.P();
                    if (categoryChanged || rememberedCategory == empty) {
                        rememberedCategory = new ValueLambda(groupLockState, (byte) 11);
                        composer.j0(rememberedCategory);
                    }
                    ft0 onCategoryChange = (ft0) rememberedCategory;
                    boolean closeChanged = composer.f(showControls);
                    Object rememberedClose = composer.P();
                    if (closeChanged || rememberedClose == empty) {
                        rememberedClose = new ToggleLambda(showControls, (byte) 9);
                        composer.j0(rememberedClose);
                    }
                    // The fallback menu gets its own ValueLambda and ToggleLambda with byte tags
                    // 11 and 9, distinct from the tags used in the media list branch.
                    LiveScreens.CategoryMenu(playerViewModel, filterState, onCategoryChange, (dt0) rememberedClose, composer, LiveViewModel.STABILITY);
                    composer.p(false);
                }
            }
            // Program info needs showLiveInfo true, isBuffering false and a non-null programState
            // value. The settings panel below needs isBuffering true, so the two are gated on
            // opposite values of the same holder.
            ScopeResult scopeResult = (ScopeResult) programState.getValue();
            ky1 showLiveInfo = this.showLiveInfo;
            boolean liveInfoVisible = (Boolean) showLiveInfo.getValue();
            ky1 isBuffering = this.isBuffering;
            ky1 pendingState = this.pendingState;
            if (liveInfoVisible && !(Boolean) isBuffering.getValue() && scopeResult != null) {
                composer.a0(1740143655);
                LiveUiState liveUiState = (LiveUiState) groupSelection.getValue();
                boolean infoChanged = composer.h(playerViewModel);
                Object rememberedInfo = composer.P();
                if (infoChanged || rememberedInfo == empty) {
                    rememberedInfo = new ModeLambda(playerViewModel, showLiveInfo, (byte) 2);
                    composer.j0(rememberedInfo);
                }
                ft0 onInfoAction = (ft0) rememberedInfo;
                // The dismiss callback is created once, when the slot holds uz.a. It keeps the
                // coroutineScope, showLiveInfo and pendingState passed at that time.
                Object rememberedDismiss = composer.P();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new PinCallback(coroutineScope, showLiveInfo, pendingState, (byte) 0);
                    composer.j0(rememberedDismiss);
                }
                LiveScreens.ProgramInfo(liveUiState, scopeResult, onInfoAction, (dt0) rememberedDismiss, null, composer, LiveUiState.STABILITY | 0xc00);
                composer.p(false);
            } else {
                composer.a0(1740501147);
                composer.p(false);
            }
            boolean settingsVisible = (Boolean) isBuffering.getValue();
            MeInfo progressState = this.progressState;
            PinController pinController = this.pinController;
            if (settingsVisible) {
                composer.a0(1740589342);
                LiveUiState liveUiState2 = (LiveUiState) groupSelection.getValue();
                UiState uiState = playerViewModel.settings.uiState;
                // durationMillis must hold a Number and sleepEndMillis a Long or null. Null means
                // no sleep end and leads to the sleep_off label below.
                long longValue = ((Number) durationMillis.getValue()).longValue();
                Long sleepEnd = (Long) sleepEndMillis.getValue();
                String sleepLabel;
                if (sleepEnd == null) {
                    composer.a0(1740738203);
                    composer.p(false);
                    sleepLabel = null;
                } else {
                    composer.a0(1740738204);
                    // Remaining sleep time rounded up to whole minutes, never below one.
                    long minutesLeft = (sleepEnd.longValue() - System.currentTimeMillis() + 59999L) / 60000L;
                    // For example, 90,000 ms left gives (90000 + 59999) / 60000 = 2 minutes. An
                    // end already 5,000 ms in the past gives 54999 / 60000 = 0, which is raised to
                    // 1.
                    sleepLabel = cb1.J(R.string.sleep_left, new Object[]{minutesLeft < 1L ? 1L : minutesLeft}, composer);
                    composer.p(false);
                }
                // A missing label is filled from R.string.sleep_off through on0.j. An existing one
                // is kept, with an a0 and p(false) pair in its place.
                if (sleepLabel == null) {
                    sleepLabel = on0.j(composer, 887441929, R.string.sleep_off, composer, false);
                } else {
                    composer.a0(887436411);
                    composer.p(false);
                }
                boolean sleepChanged = composer.h(playerViewModel);
                Object rememberedSleep = composer.P();
                if (sleepChanged || rememberedSleep == empty) {
                    rememberedSleep = new ActionRunnable(playerViewModel, (byte) 4);
                    composer.j0(rememberedSleep);
                }
                dt0 onSleep = (dt0) rememberedSleep;
                boolean fitChanged = composer.h(playerViewModel);
                Object rememberedFit = composer.P();
                if (fitChanged || rememberedFit == empty) {
                    // setFit, selectSource, toggleGroupLock and setPerGroupUnlock are bound by
                    // method name and JVM signature with arity 1 and byte tags 7 to 10. Each is
                    // rebuilt only when playerViewModel changes.
                    rememberedFit = new FunctionRefAdapter(1, playerViewModel, LiveViewModel.class, "setFit", "setFit(Lcom/voliver/iptv/ui/live/VideoFit;)V", 0, (byte) 7);
                    composer.j0(rememberedFit);
                }
                ft0 onFitChange = (ft0) rememberedFit;
                boolean sourceChanged = composer.h(playerViewModel);
                Object rememberedSource = composer.P();
                if (sourceChanged || rememberedSource == empty) {
                    rememberedSource = new FunctionRefAdapter(1, playerViewModel, LiveViewModel.class, "selectSource", "selectSource(Lcom/voliver/iptv/data/PlaylistSource;)V", 0, (byte) 8);
                    composer.j0(rememberedSource);
                }
                ft0 onSourceSelect = (ft0) rememberedSource;
                // onClose watches playerViewModel and isBuffering. It also captures dispatcher and
                // pendingState, but changes to those do not trigger a rebuild.
                boolean closeChanged = composer.h(playerViewModel) | composer.f(isBuffering);
                Object rememberedClose = composer.P();
                lq0 dispatcher = this.dispatcher;
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new ControlsFocusLambda(playerViewModel, dispatcher, isBuffering, pendingState, (byte) 2);
                    composer.j0(rememberedClose);
                }
                dt0 onClose = (dt0) rememberedClose;
                boolean pinActionChanged = composer.f(pinController);
                Object rememberedPinAction = composer.P();
                if (pinActionChanged || rememberedPinAction == empty) {
                    rememberedPinAction = new ActionLambda(pinController, (byte) 24);
                    composer.j0(rememberedPinAction);
                }
                dt0 onPinAction = (dt0) rememberedPinAction;
                boolean filterChanged = composer.h(playerViewModel) | composer.h(filterState);
                Object rememberedFilter = composer.P();
                if (filterChanged || rememberedFilter == empty) {
                    rememberedFilter = new ScopeCallback(playerViewModel, filterState, (byte) 24);
                    composer.j0(rememberedFilter);
                }
                dt0 onFilterAction = (dt0) rememberedFilter;
                boolean newPinChanged = composer.f(pinController);
                Object rememberedNewPin = composer.P();
                if (newPinChanged || rememberedNewPin == empty) {
                    // startNewPin is bound on pinController by name and signature. Like the PIN
                    // action above, it is rebuilt only when pinController changes.
                    rememberedNewPin = new FunctionReferenceHolder(0, pinController, PinController.class, "startNewPin", "startNewPin(Lkotlin/jvm/functions/Function0;)V", 0);
                    composer.j0(rememberedNewPin);
                }
                dt0 onNewPin = (dt0) rememberedNewPin;
                boolean relockChanged = composer.h(playerViewModel);
                Object rememberedRelock = composer.P();
                if (relockChanged || rememberedRelock == empty) {
                    rememberedRelock = new SwitchingSuspendLambda(0, playerViewModel, LiveViewModel.class, "relock", "relock()V", 0, (byte) 8);
                    composer.j0(rememberedRelock);
                }
                dt0 onRelock = (dt0) rememberedRelock;
                boolean groupLockChanged = composer.h(playerViewModel);
                Object rememberedGroupLock = composer.P();
                if (groupLockChanged || rememberedGroupLock == empty) {
                    rememberedGroupLock = new FunctionRefAdapter(1, playerViewModel, LiveViewModel.class, "toggleGroupLock", "toggleGroupLock(Ljava/lang/String;)V", 0, (byte) 9);
                    composer.j0(rememberedGroupLock);
                }
                ft0 onToggleGroupLock = (ft0) rememberedGroupLock;
                boolean perGroupChanged = composer.h(playerViewModel);
                Object rememberedPerGroup = composer.P();
                if (perGroupChanged || rememberedPerGroup == empty) {
                    rememberedPerGroup = new FunctionRefAdapter(1, playerViewModel, LiveViewModel.class, "setPerGroupUnlock", "setPerGroupUnlock(Z)V", 0, (byte) 10);
                    composer.j0(rememberedPerGroup);
                }
                ft0 onPerGroupUnlock = (ft0) rememberedPerGroup;
                boolean channelActionChanged = composer.h(playerViewModel);
                Object rememberedChannelAction = composer.P();
                if (channelActionChanged || rememberedChannelAction == empty) {
                    // The two ChannelCallback instances take the same view model and differ only
                    // in the byte, 2 or 3.
                    rememberedChannelAction = new ChannelCallback(playerViewModel, (byte) 2);
                    composer.j0(rememberedChannelAction);
                }
                ft0 onChannelAction = (ft0) rememberedChannelAction;
                boolean channelAction2Changed = composer.h(playerViewModel);
                Object rememberedChannelAction2 = composer.P();
                if (channelAction2Changed || rememberedChannelAction2 == empty) {
                    rememberedChannelAction2 = new ChannelCallback(playerViewModel, (byte) 3);
                    composer.j0(rememberedChannelAction2);
                }
                ft0 onChannelAction2 = (ft0) rememberedChannelAction2;
                // pinPending is true whenever pinController.pendingPin holds any non-null
                // PinState.
                boolean pinPending = (PinState) pinController.pendingPin.getValue() != null;
                boolean dismissChanged = composer.f(isBuffering);
                Object rememberedDismiss = composer.P();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new PinCallback(dispatcher, isBuffering, pendingState, (byte) 1);
                    composer.j0(rememberedDismiss);
                }
                dt0 onDismiss = (dt0) rememberedDismiss;
                int panelFlags = LiveUiState.STABILITY | 0x200;
                // onDismissRequest is passed straight through from the constructor without
                // caching. Every other callback given to SettingsPanel comes from the cached slots
                // above.
                LiveControlsContent.SettingsPanel(liveUiState2, progressState, uiState, longValue, sleepLabel, onSleep, onFitChange, onSourceSelect, onClose, onPinAction, onFilterAction, onNewPin, onRelock, onToggleGroupLock, onPerGroupUnlock, this.onDismissRequest, onChannelAction, onChannelAction2, pinPending,
                        onDismiss, composer, panelFlags);
                composer.p(false);
            } else {
                composer.a0(1742493083);
                composer.p(false);
            }
            // The PIN dialog is emitted on every pass, whichever panels are shown.
            PinDialogs.PinDialog(pinController, composer, 0);
            jv1 modifierCompanion = jv1.b;
            hm boxScope = hm.a;
            // The reminder card appears only for a non-null currentChannel. Its confirm callback
            // also watches groupLockState, while cancel watches just playerViewModel and
            // currentChannel.
            if (currentChannel != null) {
                composer.a0(1742561438);
                long timeout = ((Number) timeoutMillis.getValue()).longValue();
                boolean confirmChanged = composer.h(playerViewModel) | composer.h(currentChannel) | composer.f(groupLockState);
                Object rememberedConfirm = composer.P();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new DispatchTask(playerViewModel, currentChannel, groupLockState, (byte) 15);
                    composer.j0(rememberedConfirm);
                }
                dt0 onConfirm = (dt0) rememberedConfirm;
                boolean cancelChanged = composer.h(playerViewModel) | composer.h(currentChannel);
                Object rememberedCancel = composer.P();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new ScopeCallback(playerViewModel, currentChannel, (byte) 25);
                    composer.j0(rememberedCancel);
                }
                AppUi.showReminderCard(currentChannel, timeout, onConfirm, (dt0) rememberedCancel, a81.L(boxScope.a(modifierCompanion, j4.n), 0.0F, 24.0F, 32.0F, 0.0F, 9), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1742896827);
                composer.p(false);
            }
            // The badge reuses defaultAlignment, the same j4.l value given to the container's
            // measure policy.
            MapOf.UserBadge(progressState, a81.L(boxScope.a(modifierCompanion, defaultAlignment), 32.0F, 24.0F, 0.0F, 0.0F, 12), composer, 0);
            if (timerMillis != null) {
                composer.a0(1743037660);
                // Integer division drops the remainder: 90,500 ms shows as 90 seconds, and
                // anything under 1,000 ms shows as 0.
                long seconds = timerMillis / 1000L;
                // extend and cancel are bound to the countdown object read from playerViewModel at
                // this point. Each is rebuilt when that object changes.
                Countdown countdown = playerViewModel.countdown;
                boolean extendChanged = composer.h(countdown);
                Object rememberedExtend = composer.P();
                if (extendChanged || rememberedExtend == empty) {
                    rememberedExtend = new SwitchingSuspendLambda(0, countdown, Countdown.class, "extend", "extend()V", 0, (byte) 9);
                    composer.j0(rememberedExtend);
                }
                dt0 onExtend = (dt0) rememberedExtend;
                Countdown countdown1 = playerViewModel.countdown;
                boolean cancelChanged = composer.h(countdown1);
                Object rememberedCancel = composer.P();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new SwitchingSuspendLambda(0, countdown1, Countdown.class, "cancel", "cancel()V", 0, (byte) 10);
                    composer.j0(rememberedCancel);
                }
                SleepTimerContent.SleepCountdown(seconds, onExtend, (dt0) rememberedCancel, a81.L(boxScope.a(modifierCompanion, j4.t), 0.0F, 0.0F, 32.0F, 32.0F, 3), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1743313467);
                composer.p(false);
            }
            // Here a single p(false) after the if/else closes whichever a0 ran, unlike the other
            // branches, which close inside each arm.
            if ((Boolean) pointerState.getValue()) {
                composer.a0(887520628);
                SleepTimerContent.BusyIndicator(null, composer, 0);
            } else {
                composer.a0(1743348187);
            }
            composer.p(false);
            // p(true) pairs with the d0 call that started the container, so it must stay after
            // every child.
            composer.p(true);
            return unit;
        }
        // Reached only when S returns false; by then only filterState's categories have been read.
        composer.V();
        return unit;
    }
}
