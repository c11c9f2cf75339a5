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

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.voliver.lunetplayer.direct.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state beyond the constructor arguments; g never reassigns a field, so the only values
 * that vary between calls are the ones read through getValue.
 */
public final class PlayerContent implements tt0 {

    public final TimerHolder sessionKey;
    public final Long timerMillis;
    public final LiveViewModel playerViewModel;
    public final ReminderState currentChannel;
    public final MutableState showControls;
    public final MutableState title;
    public final MutableState showLiveInfo;
    public final CoroutineScope coroutineScope;
    public final MutableState groupLockState;
    public final MutableState durationMillis;
    public final MutableState sleepEndMillis;
    public final CoroutineScope dispatcher;
    public final MutableState timeoutMillis;
    public final MutableState pointerState;
    public final MutableState groupSelection;
    public final MeInfo progressState;
    public final MutableState isBuffering;
    public final SessionHandle loadingFlag;
    public final PinController pinController;
    public final PlayerRoute theme;
    public final MutableState currentGroup;
    public final MutableState pendingState;
    public final Function0 onDismissRequest;
    public final ContentType selectedType;
    public final FilterState filterState;
    public final MutableState programState;

    /**
     * Parameters arrive in a different order from the field declarations; for example
     * groupLockState is the fifth argument. Callers must follow this parameter order, since many
     * arguments share the type MutableState and a swap would still compile.
     */
    public PlayerContent(TimerHolder sessionKey, Long timerMillis, LiveViewModel playerViewModel, ReminderState currentChannel, MutableState groupLockState, MutableState pointerState, SessionHandle loadingFlag, FilterState filterState, PlayerRoute theme, MutableState title, MutableState showControls, ContentType selectedType, MutableState groupSelection, MeInfo progressState, MutableState isBuffering, PinController pinController, Function0 onDismissRequest, MutableState currentGroup, MutableState programState, MutableState showLiveInfo, CoroutineScope coroutineScope, MutableState pendingState, MutableState durationMillis, MutableState sleepEndMillis, CoroutineScope dispatcher, MutableState timeoutMillis) {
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
     * called instead; in both cases Unit.INSTANCE is returned.
     */
    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        FilterState filterState = this.filterState;
        List categories = filterState.categories;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The second argument is true unless the low two bits of flags equal 2: flags 0 or 3 give
        // true, while flags 2 or 6 give false.
        boolean shouldCompose = composer.shouldExecute((flags & 3) != 2, flags & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            Modifier baseModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            TimerHolder sessionKey = this.sessionKey;
            boolean sessionChanged = composer.changedInstance(sessionKey);
            Object pointerHandler = composer.rememberedValue();
            MutableState pointerState = this.pointerState;
            Object empty = ComposerDefaults.Empty;
            // The pointer handler is reused as long as sessionKey reports no change and the slot
            // is not uz.a. pointerState is captured but not checked, so a different pointerState
            // with the same sessionKey keeps the earlier handler.
            if (sessionChanged || pointerHandler == empty) {
                pointerHandler = new PointerInputHandler(sessionKey, pointerState);
                composer.updateRememberedValue(pointerHandler);
            }
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(baseModifier, unit, (PointerInputEventHandler) pointerHandler);
            // The key handler is rebuilt when any of sessionKey, timerMillis, playerViewModel,
            // currentChannel or groupLockState changes. The |= chain does not short-circuit, so
            // every check runs and each input is always passed to the composer.
            boolean keyInputsChanged = composer.changedInstance(sessionKey);
            Long timerMillis = this.timerMillis;
            keyInputsChanged |= composer.changed(timerMillis);
            LiveViewModel playerViewModel = this.playerViewModel;
            keyInputsChanged |= composer.changedInstance(playerViewModel);
            ReminderState currentChannel = this.currentChannel;
            keyInputsChanged |= composer.changedInstance(currentChannel);
            MutableState groupLockState = this.groupLockState;
            keyInputsChanged |= composer.changed(groupLockState);
            Object keyHandler = composer.rememberedValue();
            if (keyInputsChanged || keyHandler == empty) {
                keyHandler = new PlayerStateAction(sessionKey, timerMillis, playerViewModel, currentChannel, pointerState, groupLockState);
                composer.updateRememberedValue(keyHandler);
            }
            // contentModifier is built from pointerModifier and the key handler. It is the only
            // modifier given to the container, through q10.C below.
            Modifier contentModifier = KeyInputModifierKt.onKeyEvent(pointerModifier, (Function1) keyHandler);
            Alignment defaultAlignment = UiNodeConstants.TOP_START;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(defaultAlignment, false);
            // Long.hashCode folds the 64-bit value into an int as the XOR of its high and low
            // halves; for example 0x100000002 gives 1 ^ 2 = 3. The result is boxed and written
            // with j4.J.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierCache.C(composer, contentModifier);
            // The container starts with d0 and is paired with the p(true) just before the return.
            // Between them, T picks k(qc1.c0) or m0; the measure policy, local map, key hash and
            // modifier are then written in this order, and every overlay piece below is emitted
            // inside.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.w(UiNodeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetter.w(UiNodeConstants.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            ComposerSetter.w(UiNodeConstants.SET_KEY_HASH, composer, boxedKeyHash);
            ComposerSetter.s(composer);
            ComposerSetter.w(UiNodeConstants.SET_MODIFIER, composer, materializedModifier);
            MutableState showControls = this.showControls;
            boolean controlsVisible = (Boolean) showControls.getValue();
            SessionHandle loadingFlag = this.loadingFlag;
            PlayerRoute theme = this.theme;
            MutableState groupSelection = this.groupSelection;
            MutableState currentGroup = this.currentGroup;
            // Exactly one of three panels is emitted here. With showControls true and loadingFlag
            // non-null, the search overlay wins. Otherwise the media list needs selectedType and
            // loadingFlag non-null and groupLockState's value present in categories, and anything
            // else falls to the category menu. For example, showControls true with loadingFlag
            // null fails both checks and shows the category menu.
            if (controlsVisible && loadingFlag != null) {
                composer.startReplaceGroup(1738095764);
                VodSearchModel movies;
                // Each content type is looked up only when filterState.categories lists it; a
                // missing type passes null to SearchOverlay. Both arms call a0 and p(false), each
                // with its own number, so the call sequence stays paired either way.
                if (categories.contains(ContentTypeValues.MOVIES)) {
                    composer.startReplaceGroup(887353957);
                    ContentType movie = ContentType.MOVIE;
                    // The movie and series models use the same theme and loadingFlag. They differ
                    // only in the ContentType used to pick the selected groups from
                    // groupSelection.
                    movies = AppHelpers.obtainViewModel(theme, loadingFlag, movie, v91.selectedHashSet(groupSelection, movie), v91.selectedSet(groupSelection, movie), composer, 456);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1738265302);
                    composer.endReplaceGroup();
                    movies = null;
                }
                VodSearchModel series;
                if (categories.contains(ContentTypeValues.SERIES)) {
                    composer.startReplaceGroup(887359048);
                    ContentType seriesType = ContentType.SERIES;
                    series = AppHelpers.obtainViewModel(theme, loadingFlag, seriesType, v91.selectedHashSet(groupSelection, seriesType), v91.selectedSet(groupSelection, seriesType), composer, 456);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1738426006);
                    composer.endReplaceGroup();
                    series = null;
                }
                MutableState title = this.title;
                String query = (String) title.getValue();
                boolean titleChanged = composer.changed(title);
                Object rememberedTitle = composer.rememberedValue();
                if (titleChanged || rememberedTitle == empty) {
                    rememberedTitle = new ValueLambda(title, (byte) 9);
                    composer.updateRememberedValue(rememberedTitle);
                }
                Function1 onTitleChange = (Function1) rememberedTitle;
                // onOpen and onPlay capture and check the same three inputs, differing only in the
                // byte passed to ChannelLambda.
                boolean openChanged = composer.changed(showControls) | composer.changed(groupLockState) | composer.changedInstance(playerViewModel);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new ChannelLambda(playerViewModel, showControls, groupLockState, (byte) 2);
                    composer.updateRememberedValue(rememberedOpen);
                }
                Function1 onOpen = (Function1) rememberedOpen;
                boolean playChanged = composer.changedInstance(playerViewModel) | composer.changed(showControls) | composer.changed(groupLockState);
                Object rememberedPlay = composer.rememberedValue();
                if (playChanged || rememberedPlay == empty) {
                    rememberedPlay = new ChannelLambda(playerViewModel, showControls, groupLockState, (byte) 3);
                    composer.updateRememberedValue(rememberedPlay);
                }
                Function1 onPlay = (Function1) rememberedPlay;
                // onPick also captures currentGroup but is rebuilt only when showControls or
                // groupLockState changes, so a new currentGroup holder alone keeps the older
                // lambda.
                boolean pickChanged = composer.changed(showControls) | composer.changed(groupLockState);
                Object rememberedPick = composer.rememberedValue();
                if (pickChanged || rememberedPick == empty) {
                    rememberedPick = new TrackLambda(showControls, groupLockState, currentGroup, (byte) 7);
                    composer.updateRememberedValue(rememberedPick);
                }
                ManagedAlignmentLineOffset.SearchOverlay(playerViewModel, movies, series, query, onTitleChange, onOpen, onPlay, (tt0) rememberedPick, composer, LiveViewModel.STABILITY | 0x240);
                composer.endReplaceGroup();
            } else {
                ContentType selectedType = this.selectedType;
                // groupLockState's value is cast to ContentTypeValues, so it must hold that type
                // or null. The cast is reached only when selectedType and loadingFlag are both
                // non-null; any other type then throws ClassCastException.
                if (selectedType != null && loadingFlag != null && categories.contains((ContentTypeValues) groupLockState.getValue())) {
                    composer.startReplaceGroup(1739229155);
                    // This branch calls both a0 and W, keyed by selectedType, and so ends with two
                    // p(false) calls instead of one.
                    composer.startMovableGroup(887388463, selectedType);
                    HashSet selectedHashSet = v91.selectedHashSet(groupSelection, selectedType);
                    Set selectedSet = v91.selectedSet(groupSelection, selectedType);
                    // The toggle lambda also watches selectedType through its ordinal, so
                    // switching content type rebuilds it even if playerViewModel and
                    // groupSelection are unchanged.
                    boolean toggleChanged = composer.changedInstance(playerViewModel) | composer.changed(groupSelection) | composer.changed(selectedType.ordinal());
                    Object rememberedToggle = composer.rememberedValue();
                    if (toggleChanged || rememberedToggle == empty) {
                        rememberedToggle = new TrackLambda(playerViewModel, selectedType, groupSelection, (byte) 8);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    tt0 onToggle = (tt0) rememberedToggle;
                    boolean relockChanged = composer.changedInstance(playerViewModel);
                    Object rememberedRelock = composer.rememberedValue();
                    if (relockChanged || rememberedRelock == empty) {
                        // relock is bound by name and JVM signature on LiveViewModel. The byte 11
                        // here differs from the 8 used for the settings panel's relock binding.
                        rememberedRelock = new SwitchingSuspendLambda(0, playerViewModel, LiveViewModel.class, "relock", "relock()V", 0, (byte) 11);
                        composer.updateRememberedValue(rememberedRelock);
                    }
                    Function0 onRelock = (Function0) rememberedRelock;
                    boolean categoryChanged = composer.changed(groupLockState);
                    Object rememberedCategory = composer.rememberedValue();
                    if (categoryChanged || rememberedCategory == empty) {
                        rememberedCategory = new ValueLambda(groupLockState, (byte) 10);
                        composer.updateRememberedValue(rememberedCategory);
                    }
                    Function1 onCategoryChange = (Function1) rememberedCategory;
                    boolean backChanged = composer.changed(showControls);
                    Object rememberedBack = composer.rememberedValue();
                    if (backChanged || rememberedBack == empty) {
                        rememberedBack = new StateToggleAction(showControls, (byte) 10);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    StreamInfo streamInfo = (StreamInfo) currentGroup.getValue();
                    // onClear has no change check. It is created only when the slot holds uz.a and
                    // then keeps the currentGroup holder captured the first time.
                    Object rememberedClear = composer.rememberedValue();
                    if (rememberedClear == empty) {
                        rememberedClear = new StateToggleAction(currentGroup, (byte) 11);
                        composer.updateRememberedValue(rememberedClear);
                    }
                    Function0 onClear = (Function0) rememberedClear;
                    boolean closeChanged = composer.changed(showControls);
                    Object rememberedClose = composer.rememberedValue();
                    if (closeChanged || rememberedClose == empty) {
                        rememberedClose = new StateToggleAction(showControls, (byte) 12);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    // streamInfo is currentGroup's value read on this call, while onClear keeps
                    // the holder itself.
                    AppHelpers.MediaListContent(theme, loadingFlag, selectedType, selectedHashSet, selectedSet, onToggle, onRelock, onCategoryChange, onBack, streamInfo, onClear, (Function0) rememberedClose, composer, 72);
                    composer.endMovableGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1739878326);
                    boolean categoryChanged = composer.changed(groupLockState);
                    Object rememberedCategory = composer.rememberedValue();
                    if (categoryChanged || rememberedCategory == empty) {
                        rememberedCategory = new ValueLambda(groupLockState, (byte) 11);
                        composer.updateRememberedValue(rememberedCategory);
                    }
                    Function1 onCategoryChange = (Function1) rememberedCategory;
                    boolean closeChanged = composer.changed(showControls);
                    Object rememberedClose = composer.rememberedValue();
                    if (closeChanged || rememberedClose == empty) {
                        rememberedClose = new StateToggleAction(showControls, (byte) 9);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    // The fallback menu gets its own ValueLambda and ToggleLambda with byte tags
                    // 11 and 9, distinct from the tags used in the media list branch.
                    LiveScreens.CategoryMenu(playerViewModel, filterState, onCategoryChange, (Function0) rememberedClose, composer, LiveViewModel.STABILITY);
                    composer.endReplaceGroup();
                }
            }
            // Program info needs showLiveInfo true, isBuffering false and a non-null programState
            // value. The settings panel below needs isBuffering true, so the two are gated on
            // opposite values of the same holder.
            EpgEvent scopeResult = (EpgEvent) programState.getValue();
            MutableState showLiveInfo = this.showLiveInfo;
            boolean liveInfoVisible = (Boolean) showLiveInfo.getValue();
            MutableState isBuffering = this.isBuffering;
            MutableState pendingState = this.pendingState;
            if (liveInfoVisible && !(Boolean) isBuffering.getValue() && scopeResult != null) {
                composer.startReplaceGroup(1740143655);
                LiveUiState liveUiState = (LiveUiState) groupSelection.getValue();
                boolean infoChanged = composer.changedInstance(playerViewModel);
                Object rememberedInfo = composer.rememberedValue();
                if (infoChanged || rememberedInfo == empty) {
                    rememberedInfo = new ModeLambda(playerViewModel, showLiveInfo, (byte) 2);
                    composer.updateRememberedValue(rememberedInfo);
                }
                Function1 onInfoAction = (Function1) rememberedInfo;
                // The dismiss callback is created once, when the slot holds uz.a. It keeps the
                // coroutineScope, showLiveInfo and pendingState passed at that time.
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new PinCallback(coroutineScope, showLiveInfo, pendingState, (byte) 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                LiveScreens.ProgramInfo(liveUiState, scopeResult, onInfoAction, (Function0) rememberedDismiss, null, composer, LiveUiState.STABILITY | 0xc00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1740501147);
                composer.endReplaceGroup();
            }
            boolean settingsVisible = (Boolean) isBuffering.getValue();
            MeInfo progressState = this.progressState;
            PinController pinController = this.pinController;
            if (settingsVisible) {
                composer.startReplaceGroup(1740589342);
                LiveUiState liveUiState2 = (LiveUiState) groupSelection.getValue();
                UiState uiState = playerViewModel.settings.uiState;
                // durationMillis must hold a Number and sleepEndMillis a Long or null. Null means
                // no sleep end and leads to the sleep_off label below.
                long longValue = ((Number) durationMillis.getValue()).longValue();
                Long sleepEnd = (Long) sleepEndMillis.getValue();
                String sleepLabel;
                if (sleepEnd == null) {
                    composer.startReplaceGroup(1740738203);
                    composer.endReplaceGroup();
                    sleepLabel = null;
                } else {
                    composer.startReplaceGroup(1740738204);
                    // Remaining sleep time rounded up to whole minutes, never below one.
                    long minutesLeft = (sleepEnd.longValue() - System.currentTimeMillis() + 59999L) / 60000L;
                    // For example, 90,000 ms left gives (90000 + 59999) / 60000 = 2 minutes. An
                    // end already 5,000 ms in the past gives 54999 / 60000 = 0, which is raised to
                    // 1.
                    sleepLabel = PlayerHelpersKt.getFormattedString(R.string.sleep_left, new Object[]{minutesLeft < 1L ? 1L : minutesLeft}, composer);
                    composer.endReplaceGroup();
                }
                // A missing label is filled from R.string.sleep_off through on0.j. An existing one
                // is kept, with an a0 and p(false) pair in its place.
                if (sleepLabel == null) {
                    sleepLabel = StringFormat.groupedString(composer, 887441929, R.string.sleep_off, composer, false);
                } else {
                    composer.startReplaceGroup(887436411);
                    composer.endReplaceGroup();
                }
                boolean sleepChanged = composer.changedInstance(playerViewModel);
                Object rememberedSleep = composer.rememberedValue();
                if (sleepChanged || rememberedSleep == empty) {
                    rememberedSleep = new ActionRunnable(playerViewModel, (byte) 4);
                    composer.updateRememberedValue(rememberedSleep);
                }
                Function0 onSleep = (Function0) rememberedSleep;
                boolean fitChanged = composer.changedInstance(playerViewModel);
                Object rememberedFit = composer.rememberedValue();
                if (fitChanged || rememberedFit == empty) {
                    // setFit, selectSource, toggleGroupLock and setPerGroupUnlock are bound by
                    // method name and JVM signature with arity 1 and byte tags 7 to 10. Each is
                    // rebuilt only when playerViewModel changes.
                    rememberedFit = new FunctionRefAdapter(1, playerViewModel, LiveViewModel.class, "setFit", "setFit(Lcom/voliver/iptv/ui/live/VideoFit;)V", 0, (byte) 7);
                    composer.updateRememberedValue(rememberedFit);
                }
                Function1 onFitChange = (Function1) rememberedFit;
                boolean sourceChanged = composer.changedInstance(playerViewModel);
                Object rememberedSource = composer.rememberedValue();
                if (sourceChanged || rememberedSource == empty) {
                    rememberedSource = new FunctionRefAdapter(1, playerViewModel, LiveViewModel.class, "selectSource", "selectSource(Lcom/voliver/iptv/data/PlaylistSource;)V", 0, (byte) 8);
                    composer.updateRememberedValue(rememberedSource);
                }
                Function1 onSourceSelect = (Function1) rememberedSource;
                // onClose watches playerViewModel and isBuffering. It also captures dispatcher and
                // pendingState, but changes to those do not trigger a rebuild.
                boolean closeChanged = composer.changedInstance(playerViewModel) | composer.changed(isBuffering);
                Object rememberedClose = composer.rememberedValue();
                CoroutineScope dispatcher = this.dispatcher;
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new ControlsFocusLambda(playerViewModel, dispatcher, isBuffering, pendingState, (byte) 2);
                    composer.updateRememberedValue(rememberedClose);
                }
                Function0 onClose = (Function0) rememberedClose;
                boolean pinActionChanged = composer.changed(pinController);
                Object rememberedPinAction = composer.rememberedValue();
                if (pinActionChanged || rememberedPinAction == empty) {
                    rememberedPinAction = new ActionLambda(pinController, (byte) 24);
                    composer.updateRememberedValue(rememberedPinAction);
                }
                Function0 onPinAction = (Function0) rememberedPinAction;
                boolean filterChanged = composer.changedInstance(playerViewModel) | composer.changedInstance(filterState);
                Object rememberedFilter = composer.rememberedValue();
                if (filterChanged || rememberedFilter == empty) {
                    rememberedFilter = new ScopeCallback(playerViewModel, filterState, (byte) 24);
                    composer.updateRememberedValue(rememberedFilter);
                }
                Function0 onFilterAction = (Function0) rememberedFilter;
                boolean newPinChanged = composer.changed(pinController);
                Object rememberedNewPin = composer.rememberedValue();
                if (newPinChanged || rememberedNewPin == empty) {
                    // startNewPin is bound on pinController by name and signature. Like the PIN
                    // action above, it is rebuilt only when pinController changes.
                    rememberedNewPin = new FunctionReferenceHolder(0, pinController, PinController.class, "startNewPin", "startNewPin(Lkotlin/jvm/functions/Function0;)V", 0);
                    composer.updateRememberedValue(rememberedNewPin);
                }
                Function0 onNewPin = (Function0) rememberedNewPin;
                boolean relockChanged = composer.changedInstance(playerViewModel);
                Object rememberedRelock = composer.rememberedValue();
                if (relockChanged || rememberedRelock == empty) {
                    rememberedRelock = new SwitchingSuspendLambda(0, playerViewModel, LiveViewModel.class, "relock", "relock()V", 0, (byte) 8);
                    composer.updateRememberedValue(rememberedRelock);
                }
                Function0 onRelock = (Function0) rememberedRelock;
                boolean groupLockChanged = composer.changedInstance(playerViewModel);
                Object rememberedGroupLock = composer.rememberedValue();
                if (groupLockChanged || rememberedGroupLock == empty) {
                    rememberedGroupLock = new FunctionRefAdapter(1, playerViewModel, LiveViewModel.class, "toggleGroupLock", "toggleGroupLock(Ljava/lang/String;)V", 0, (byte) 9);
                    composer.updateRememberedValue(rememberedGroupLock);
                }
                Function1 onToggleGroupLock = (Function1) rememberedGroupLock;
                boolean perGroupChanged = composer.changedInstance(playerViewModel);
                Object rememberedPerGroup = composer.rememberedValue();
                if (perGroupChanged || rememberedPerGroup == empty) {
                    rememberedPerGroup = new FunctionRefAdapter(1, playerViewModel, LiveViewModel.class, "setPerGroupUnlock", "setPerGroupUnlock(Z)V", 0, (byte) 10);
                    composer.updateRememberedValue(rememberedPerGroup);
                }
                Function1 onPerGroupUnlock = (Function1) rememberedPerGroup;
                boolean channelActionChanged = composer.changedInstance(playerViewModel);
                Object rememberedChannelAction = composer.rememberedValue();
                if (channelActionChanged || rememberedChannelAction == empty) {
                    // The two ChannelCallback instances take the same view model and differ only
                    // in the byte, 2 or 3.
                    rememberedChannelAction = new ChannelCallback(playerViewModel, (byte) 2);
                    composer.updateRememberedValue(rememberedChannelAction);
                }
                Function1 onChannelAction = (Function1) rememberedChannelAction;
                boolean channelAction2Changed = composer.changedInstance(playerViewModel);
                Object rememberedChannelAction2 = composer.rememberedValue();
                if (channelAction2Changed || rememberedChannelAction2 == empty) {
                    rememberedChannelAction2 = new ChannelCallback(playerViewModel, (byte) 3);
                    composer.updateRememberedValue(rememberedChannelAction2);
                }
                Function1 onChannelAction2 = (Function1) rememberedChannelAction2;
                // pinPending is true whenever pinController.pendingPin holds any non-null
                // PinState.
                boolean pinPending = (PinState) pinController.pendingPin.getValue() != null;
                boolean dismissChanged = composer.changed(isBuffering);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new PinCallback(dispatcher, isBuffering, pendingState, (byte) 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                int panelFlags = LiveUiState.STABILITY | 0x200;
                // onDismissRequest is passed straight through from the constructor without
                // caching. Every other callback given to SettingsPanel comes from the cached slots
                // above.
                LiveControlsContent.SettingsPanel(liveUiState2, progressState, uiState, longValue, sleepLabel, onSleep, onFitChange, onSourceSelect, onClose, onPinAction, onFilterAction, onNewPin, onRelock, onToggleGroupLock, onPerGroupUnlock, this.onDismissRequest, onChannelAction, onChannelAction2, pinPending,
                        onDismiss, composer, panelFlags);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1742493083);
                composer.endReplaceGroup();
            }
            // The PIN dialog is emitted on every pass, whichever panels are shown.
            PinDialogs.PinDialog(pinController, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The reminder card appears only for a non-null currentChannel. Its confirm callback
            // also watches groupLockState, while cancel watches just playerViewModel and
            // currentChannel.
            if (currentChannel != null) {
                composer.startReplaceGroup(1742561438);
                long timeout = ((Number) timeoutMillis.getValue()).longValue();
                boolean confirmChanged = composer.changedInstance(playerViewModel) | composer.changedInstance(currentChannel) | composer.changed(groupLockState);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new DispatchTask(playerViewModel, currentChannel, groupLockState, (byte) 15);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                boolean cancelChanged = composer.changedInstance(playerViewModel) | composer.changedInstance(currentChannel);
                Object rememberedCancel = composer.rememberedValue();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new ScopeCallback(playerViewModel, currentChannel, (byte) 25);
                    composer.updateRememberedValue(rememberedCancel);
                }
                AppUi.showReminderCard(Reminder.of(currentChannel), timeout, (Action) onConfirm, (Action) rememberedCancel, CommonUtils.padding(boxScope.align(modifierCompanion, UiNodeConstants.TOP_END), 0.0F, 24.0F, 32.0F, 0.0F, 9), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1742896827);
                composer.endReplaceGroup();
            }
            // The badge reuses defaultAlignment, the same UiNodeConstants.TOP_START value given to the container's
            // measure policy.
            MapOf.UserBadge(progressState, CommonUtils.padding(boxScope.align(modifierCompanion, defaultAlignment), 32.0F, 24.0F, 0.0F, 0.0F, 12), composer, 0);
            if (timerMillis != null) {
                composer.startReplaceGroup(1743037660);
                // Integer division drops the remainder: 90,500 ms shows as 90 seconds, and
                // anything under 1,000 ms shows as 0.
                long seconds = timerMillis / 1000L;
                // extend and cancel are bound to the countdown object read from playerViewModel at
                // this point. Each is rebuilt when that object changes.
                Countdown countdown = playerViewModel.countdown;
                boolean extendChanged = composer.changedInstance(countdown);
                Object rememberedExtend = composer.rememberedValue();
                if (extendChanged || rememberedExtend == empty) {
                    rememberedExtend = new SwitchingSuspendLambda(0, countdown, Countdown.class, "extend", "extend()V", 0, (byte) 9);
                    composer.updateRememberedValue(rememberedExtend);
                }
                Function0 onExtend = (Function0) rememberedExtend;
                Countdown countdown1 = playerViewModel.countdown;
                boolean cancelChanged = composer.changedInstance(countdown1);
                Object rememberedCancel = composer.rememberedValue();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new SwitchingSuspendLambda(0, countdown1, Countdown.class, "cancel", "cancel()V", 0, (byte) 10);
                    composer.updateRememberedValue(rememberedCancel);
                }
                SleepTimerContent.SleepCountdown(seconds, onExtend, (Function0) rememberedCancel, CommonUtils.padding(boxScope.align(modifierCompanion, UiNodeConstants.BOTTOM_END), 0.0F, 0.0F, 32.0F, 32.0F, 3), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1743313467);
                composer.endReplaceGroup();
            }
            // Here a single p(false) after the if/else closes whichever a0 ran, unlike the other
            // branches, which close inside each arm.
            if ((Boolean) pointerState.getValue()) {
                composer.startReplaceGroup(887520628);
                SleepTimerContent.BusyIndicator(null, composer, 0);
            } else {
                composer.startReplaceGroup(1743348187);
            }
            composer.endReplaceGroup();
            // p(true) pairs with the d0 call that started the container, so it must stay after
            // every child.
            composer.endNode();
            return unit;
        }
        // Reached only when S returns false; by then only filterState's categories have been read.
        composer.skipToGroupEnd();
        return unit;
    }
}
