/*
 * Draws a full-screen video player with Compose and keeps all of its playback state in slots
 * remembered by the composer. playerScreen builds one player object, remembers the flags, clocks
 * and callback holders around it, and decides from a hide deadline whether the control overlay,
 * the error message or the settings panel is shown. playbackControls draws that overlay: a header
 * with title and subtitle, a seek bar with a time label, and a row of action buttons. The static
 * helpers are what the remembered handlers can call: load a media item, report position or the end
 * of playback through a guarded callback, seek by an offset, and push the hide deadline back. Both
 * composable functions read remembered values in a fixed order, so the order of remember steps
 * must not change between compositions.
 */
package unnamed;

import androidx.media3.common.C;
import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import com.google.common.collect.ImmutableList;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.voliver.lunetplayer.direct.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members; the two composable functions talk to the composer directly and open
 * and close every layout node by hand.
 */
public abstract class PlayerScreenKt {
    /**
     * Built once when the class loads from six boxed Integer values, so membership tests must use
     * Integer keys.
     */
    public static final Set mediaKeyCodes = ArrayUtils.setOf(new Integer[]{85, 126, 127, 89, 90, 175});

    /**
     * Draws the overlay inside a full-size box: a top gradient band with the header, and a bottom
     * gradient column holding the progress row and the action row. changed carries one three-bit
     * slot per argument from the caller; slots the caller left at zero are filled here by asking
     * the composer whether that argument changed. Nothing is done to the player here: every action
     * goes out through the callbacks, and onSeek is reached only through the pointer handlers on
     * the track.
     */
    public static final void playbackControls(String title, String subtitle, long positionMs, long durationMs,
            boolean isPlaying, FocusRequester focusRequester, Function0 onPlayPause, Function0 onSettings,
            Function0 onSeekBack, Function0 onSeekForward, Function0 onNextEpisode, Function1 onSeek,
            Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end; every node and replace
        // group opened in between must be closed before it.
        composer.startRestartGroup(-42113251);
        int dirty0;
        // Each argument has its own three-bit slot in the dirty mask: title uses bits 1 to 3 and
        // stores 4 when the composer reports a change and 2 when it does not. A slot the caller
        // already filled in changed is kept as it is.
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        // Only used as the unchanged value for onSeek in dirty1, the second mask.
        int unchangedFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.changed(positionMs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer.changed(durationMs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= composer.changed(isPlaying) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty0 |= composer.changed(focusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty0 |= composer.changedInstance(onPlayPause) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty0 |= composer.changedInstance(onSettings) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty0 |= composer.changedInstance(onSeekBack) ? 67108864 : 33554432;
        }
        // onSeekForward takes the last slot that fits in one int, bits 28 to 30, so the two
        // remaining arguments go into dirty1.
        int dirty = (0x30000000 & changed) == 0
                ? dirty0 | (composer.changedInstance(onSeekForward) ? 536870912 : 268435456)
                : dirty0;
        // dirty1 is always computed from scratch, because the caller's changed value has no room
        // for these two slots. onNextEpisode uses bits 1 to 3 and onSeek bits 4 to 6.
        int dirty1 = (composer.changedInstance(onNextEpisode) ? 4 : 2)
                | (composer.changedInstance(onSeek) ? 32 : unchangedFlag);
        // The mask keeps bit 0 and the low bit of every slot, and the value it is compared with
        // has that bit set in all ten slots. So the body may be skipped only when every argument
        // reads as unchanged and bit 0 is clear; dirty1 is tested the same way for its two slots,
        // where 18 means both read as unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Modifier fillMaxSize = UpCoroutines.fillMaxSize;
            Alignment topStart = ThemeTokens.topStart;
            // Box layout, aligned top-start, that holds both gradient regions; it fills the whole
            // screen through fillMaxSize.
            MeasurePolicy rootPolicy = UnitPointer.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierCache.compose(composer, fillMaxSize);
            LayoutNodes.instance.getClass();
            // On the first composition inserting is true and a new layout node is created. On
            // later passes the existing node is reused, and the setters below update it only where
            // the value differs.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposerConstants.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ThemeTokens.setMeasurePolicy;
            ComposerSetter.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setCompositionLocals = ThemeTokens.setCompositionLocals;
            ComposerSetter.set(setCompositionLocals, composer, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setCompositeKeyHash = ThemeTokens.setCompositeKeyHash;
            ComposerSetter.set(setCompositeKeyHash, composer, rootKeyHashValue);
            // Must follow the composite key hash setter, in the same order as every other node
            // opened in this file.
            ComposerSetter.applyKeyHash(composer);
            Function2 setModifier = ThemeTokens.setModifier;
            ComposerSetter.set(setModifier, composer, rootModifier);
            Alignment topCenter = ThemeTokens.topCenter;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Full-width band 120 units tall, pinned to the top centre of the root box.
            Modifier topArea = UpCoroutines.height(
                    UpCoroutines.fillMaxWidth(boxScope.align(emptyModifier, topCenter), 1.0F), 120.0F);
            ColorValue[] topColors = new ColorValue[2];
            // The top gradient runs from a 70 percent alpha shade at the top to fully transparent,
            // so the header stays readable over bright video.
            long topShade = ColorValue.withAlpha(0.7F, -72057594037927936L);
            topColors[0] = new ColorValue(topShade);
            topColors[1] = new ColorValue(0L);
            Modifier topGradient = PlayerEffects.backgroundBrush(topArea,
                    ComposerClassName.verticalGradient(ListUtils.listOf(topColors)));
            MeasurePolicy topPolicy = UnitPointer.boxMeasurePolicy(topStart, false);
            int topKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topLocals = composer.getCurrentCompositionLocalMap();
            Modifier topModifier = ModifierCache.compose(composer, topGradient);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, topPolicy);
            ComposerSetter.set(setCompositionLocals, composer, topLocals);
            StringFormatter.setKeyHash(topKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetter.set(setModifier, composer, topModifier);
            TextStyle headerStyle = TimeText.style;
            // 48 units of horizontal and 28 of vertical inset keep the header away from the screen
            // edges.
            Modifier headerPadding = PlayerPadding.padding(emptyModifier, 48.0F, 28.0F);
            Alignment.Vertical centerVertically = ThemeTokens.centerVertically;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(14.0F, true, new ArrangementAlign((byte) 7)), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierCache.compose(composer, headerPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposerSetter.set(setCompositionLocals, composer, headerLocals);
            StringFormatter.setKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetter.set(setModifier, composer, headerModifier);
            // Icon drawn first, so it sits left of the title column.
            HeaderIcon.draw(0, 3, null, composer, null);
            Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = ThemeTokens.start;
            MeasurePolicy titlePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ModifierCache.compose(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, titlePolicy);
            ComposerSetter.set(setCompositionLocals, composer, titleLocals);
            StringFormatter.setKeyHash(titleKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetter.set(setModifier, composer, titleModifier);
            // Gets dirty & 0xe, the title slot, so the text can skip its own work when the title
            // did not change.
            TextView.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((LocalDensityColor) composer.consume(LocalConfig.local)).density, composer,
                    dirty & 0xe, 3120, 55294);
            // Each branch opens a replace group with its own key, so the composer can tell
            // subtitle content from the empty branch when the subtitle appears or disappears.
            // Shifting dirty right by 3 moves the subtitle slot from bits 4 to 6 into the first
            // slot of the text call.
            if (subtitle != null) {
                composer.startReplaceGroup(2091285477);
                TextView.text(subtitle, null, ColorValue.withAlpha(0.8F, -4294967296L), 0L, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, null, composer, dirty >> 3 & 0xe | 0x180, 3120, 120826);
            } else {
                composer.startReplaceGroup(2091383499);
            }
            // Closes, in reverse order, the subtitle replace group, the title column, the header
            // row and the top gradient box.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Bottom region spans the full width at the bottom centre; its height comes from its
            // content, unlike the fixed 120 of the top band.
            Modifier bottomArea = UpCoroutines.fillMaxWidth(
                    boxScope.align(emptyModifier, ThemeTokens.bottomCenter), 1.0F);
            ColorValue[] bottomColors = new ColorValue[2];
            bottomColors[0] = new ColorValue(0L);
            // The bottom gradient runs the other way, from transparent to an 85 percent alpha
            // shade at the screen edge.
            long bottomShade = ColorValue.withAlpha(0.85F, -72057594037927936L);
            bottomColors[1] = new ColorValue(bottomShade);
            // Padding is added after the background, so the gradient also covers the 48 and 28
            // unit insets.
            Modifier bottomGradient = PlayerPadding.padding(PlayerEffects.backgroundBrush(bottomArea,
                    ComposerClassName.verticalGradient(ListUtils.listOf(bottomColors))), 48.0F, 48.0F, 48.0F, 28.0F);
            MeasurePolicy bottomPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new ArrangementAlign((byte) 7)), start, composer, 6);
            int bottomKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomModifier = ModifierCache.compose(composer, bottomGradient);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, bottomPolicy);
            ComposerSetter.set(setCompositionLocals, composer, bottomLocals);
            StringFormatter.setKeyHash(bottomKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetter.set(setModifier, composer, bottomModifier);
            // Progress row: the track takes the free width and the time label follows, 16 units
            // apart.
            MeasurePolicy progressRowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(16.0F, true, new ArrangementAlign((byte) 7)), centerVertically, composer, 54);
            int progressRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap progressRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier progressRowModifier = ModifierCache.compose(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, progressRowPolicy);
            ComposerSetter.set(setCompositionLocals, composer, progressRowLocals);
            StringFormatter.setKeyHash(progressRowKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetter.set(setModifier, composer, progressRowModifier);
            // The pointer handlers capture this holder instead of onSeek itself, and are rebuilt
            // only when the holder object changes, not on every new onSeek lambda.
            MutableState onSeekState = PlayerHelpersKt.rememberValueHolder(onSeek, composer);
            // Weight 1 gives the track all the width the time label leaves, and the 28 unit height
            // gives gestures more room than the 4 unit bar drawn inside it.
            Modifier trackArea = UpCoroutines.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 28.0F);
            boolean seekStateChanged = composer.changed(onSeekState);
            Object rememberedTapHandler = composer.rememberedValue();
            Object empty = ComposerMarkers.empty;
            // Standard remember step: reuse the stored handler unless its input changed or the
            // slot is still empty on the first pass.
            if (seekStateChanged || rememberedTapHandler == empty) {
                rememberedTapHandler = new PointerGestureHandler(onSeekState, (byte) 2);
                composer.updateRememberedValue(rememberedTapHandler);
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) rememberedTapHandler;
            Unit unit = Unit.INSTANCE;
            // Passing Unit as the key means the pointer input block stays the same until the
            // handler object itself is replaced.
            Modifier trackTaps = PointerModifiers.pointerInput(trackArea, unit, tapHandler);
            boolean seekStateChangedAgain = composer.changed(onSeekState);
            Object rememberedDragHandler = composer.rememberedValue();
            // A second handler on the same holder, built with mode 3 instead of 2, is chained
            // after the first; both run on the track area.
            if (seekStateChangedAgain || rememberedDragHandler == empty) {
                rememberedDragHandler = new PointerGestureHandler(onSeekState, (byte) 3);
                composer.updateRememberedValue(rememberedDragHandler);
            }
            Modifier trackInput = PointerModifiers.pointerInput(trackTaps, unit,
                    (PointerInputEventHandler) rememberedDragHandler);
            MeasurePolicy trackPolicy = UnitPointer.boxMeasurePolicy(ThemeTokens.center, false);
            int trackKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackModifier = ModifierCache.compose(composer, trackInput);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, trackPolicy);
            ComposerSetter.set(setCompositionLocals, composer, trackLocals);
            StringFormatter.setKeyHash(trackKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetter.set(setModifier, composer, trackModifier);
            // Visible bar: full width, 4 units tall, 25 percent alpha, with 2 unit rounded
            // corners.
            Modifier trackBar = PlayerEffects.background(
                    UpCoroutines.height(UpCoroutines.fillMaxWidth(emptyModifier, 1.0F), 4.0F),
                    ColorValue.withAlpha(0.25F, -4294967296L), Shapes.rounded(2.0F));
            MeasurePolicy barPolicy = UnitPointer.boxMeasurePolicy(topStart, false);
            int barKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barModifier = ModifierCache.compose(composer, trackBar);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, barPolicy);
            ComposerSetter.set(setCompositionLocals, composer, barLocals);
            StringFormatter.setKeyHash(barKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetter.set(setModifier, composer, barModifier);
            // Fraction of the track that is filled; stays empty while the duration is unknown
            float progress = 0.0F;
            // Only a positive duration gives a fill; for example position 30000 and duration
            // 120000 give 0.25, a position past the duration clamps to 1, and duration 0 leaves
            // the fill at 0 without dividing.
            if (durationMs > 0L) {
                progress = ThemeAccess.coerceIn((float) positionMs / durationMs, 0.0F, 1.0F);
            }
            // The filled part is a child box whose width is the progress fraction of the bar and
            // whose height is the full bar height.
            UnitPointer.box(PlayerEffects.background(
                    UpCoroutines.fillMaxHeight(UpCoroutines.fillMaxWidth(emptyModifier, progress), 1.0F),
                    -182287001976832L, Shapes.rounded(2.0F)), composer, 0);
            // Closes the bar box and then the track box, so the time label becomes the track's
            // sibling inside the progress row.
            composer.endNode();
            composer.endNode();
            // Shows "position / duration"; while the duration is 0 or negative the right side
            // shows "--:--" instead of a formatted time.
            TextView.text(StringFormatter.concat(TimeText.formatTime(positionMs), " / ",
                    durationMs > 0L ? TimeText.formatTime(durationMs) : "--:--"), null,
                    ColorValue.withAlpha(0.85F, -4294967296L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 384, 0, 131066);
            // Ends the progress row; the action row that follows is the next child of the bottom
            // column.
            composer.endNode();
            // Tests whether the onSeekBack slot (bits 25 to 27) or the onSeekForward slot (bits 28
            // to 30) holds 4, the changed value. Only then is the key handler rebuilt, because it
            // captures those two callbacks.
            int keyHandlerChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                    | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
            Object rememberedKeyHandler = composer.rememberedValue();
            if (keyHandlerChanged != 0 || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new ActionRowKeyHandler(onSeekBack, onSeekForward, (byte) 17);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            // The key handler sits on the whole action row, so it sees key events while focus is
            // on any of the buttons.
            Modifier actionsArea = ModifierExtensions.onKeyEvent(emptyModifier, (Function1) rememberedKeyHandler);
            MeasurePolicy actionsPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new ArrangementAlign((byte) 7)), ThemeTokens.top, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ModifierCache.compose(composer, actionsArea);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setMeasurePolicy, composer, actionsPolicy);
            ComposerSetter.set(setCompositionLocals, composer, actionsLocals);
            StringFormatter.setKeyHash(actionsKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetter.set(setModifier, composer, actionsModifier);
            String playLabel;
            // The label pairs a symbol prefix with a localized string and flips with isPlaying.
            // The two branches use different replace group keys because each reads a string
            // resource.
            if (isPlaying) {
                composer.startReplaceGroup(1245230452);
                playLabel = "\u275a\u275a  " + PlayerHelpersKt.getStringRes(R.string.player_pause, composer);
            } else {
                composer.startReplaceGroup(1245232114);
                playLabel = "\u25b6  " + PlayerHelpersKt.getStringRes(R.string.player_play, composer);
            }
            composer.endReplaceGroup();
            // The play button carries focusRequester, so the caller can move focus onto it. dirty
            // >> 15 & 0x70 moves the onPlayPause slot from bits 19 to 21 into the button's second
            // slot.
            ThemeValues.actionButton(playLabel, onPlayPause, ModifierExtensions.focusRequester(emptyModifier, focusRequester),
                    false, false, false, null, composer, dirty >> 15 & 0x70, 120);
            // Same slot shift for onSettings, from bits 22 to 24.
            ThemeValues.actionButton(PlayerHelpersKt.getStringRes(R.string.player_settings_short, composer), onSettings,
                    null, false, false, false, null, composer, dirty >> 18 & 0x70, 124);
            // The next-episode button is drawn only for a non-null callback; dirty1 << 3 moves its
            // slot from bits 1 to 3 into the button's second slot.
            if (onNextEpisode != null) {
                composer.startReplaceGroup(1245240847);
                ThemeValues.actionButton(PlayerHelpersKt.getStringRes(R.string.player_next_episode, composer) + "  \u25b6\u25b6",
                        onNextEpisode, null, false, false, false, null, composer, dirty1 << 3 & 0x70, 124);
            } else {
                composer.startReplaceGroup(-52169252);
            }
            composer.endReplaceGroup();
            // A spacer 1 unit wide follows the last button.
            Spacers.spacer(composer, UpCoroutines.width(emptyModifier, 1.0F));
            // Closes the action row, the bottom column and the root box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // Every argument read as unchanged, so the composer keeps the whole group from the
            // previous pass.
            composer.skipToGroupEnd();
        }
        // The scope comes back null when nothing inside read state that could trigger a recompose.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Stores every argument and the original changed value, so the scope can run this
            // function again on its own later.
            recomposeScope.updateScope(new PlaybackControlsRestart(title, subtitle, positionMs, durationMs, isPlaying,
                    focusRequester, onPlayPause, onSettings, onSeekBack, onSeekForward, onNextEpisode, onSeek, changed));
        }
    }

    /**
     * Sets up and draws the player screen. All playback state is remembered across recompositions:
     * one player, flags for playing, buffering, started, ended and focus, clocks for position,
     * duration and the hide deadline, the selected track, and the resize mode. Remembered effects
     * and handlers link the player to these values and to the latest callbacks. Visibility of the
     * overlay comes from comparing a ticking time value with the hide deadline, and the layers are
     * drawn bottom to top: video surface, a pointer catcher, the error message, the controls and
     * the settings panel.
     */
    public static final void playerScreen(PlayerRoute route, String title, String subtitle, String streamUrl,
            String playUrl, long startPositionMs, Function2 onDuration, Function0 onNextEpisode,
            Function0 onBack, Composer composer, int changed) {
        // Calling getClass on a null reference throws NullPointerException, so these five
        // arguments must be non-null; subtitle and onNextEpisode may be null.
        title.getClass();
        streamUrl.getClass();
        playUrl.getClass();
        onDuration.getClass();
        onBack.getClass();
        composer.startRestartGroup(19228686);
        int dirty;
        if ((changed & 6) == 0) {
            // With bit 3 of changed set, route is compared by instance; otherwise by changed.
            dirty = (((changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(streamUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(playUrl) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(startPositionMs) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDuration) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onNextEpisode) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        // Nine slots are tested here, from route up to onBack; the body is skipped only when all
        // of them read as unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            Context context = (Context) composer.consume(LocalContext.context);
            Object rememberedPlayer = composer.rememberedValue();
            Object empty = ComposerMarkers.empty;
            // The player is built only when its slot is empty, so a single player lives for as
            // long as this call stays in the composition.
            if (rememberedPlayer == empty) {
                ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(context);
                // The builder may be used only once: check fails on a second build, and the flag
                // is set straight after.
                ExoPlayer playerHolder = exoPlayerBuilder.build();
                composer.updateRememberedValue(playerHolder);
                rememberedPlayer = playerHolder;
            }
            // The remembered holder is used through the ExoPlayer type from here on; every helper
            // below casts it back to PlayerHolder.
            ExoPlayer exoPlayer = (ExoPlayer) rememberedPlayer;
            exoPlayer.getClass();
            // Each rememberedValue call reads the next slot in order. Adding, removing or moving a
            // remember step, or making one conditional without a replace group, would hand later
            // steps another step's value.
            Object rememberedPlaying = composer.rememberedValue();
            if (rememberedPlaying == empty) {
                rememberedPlaying = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPlaying);
            }
            MutableState isPlaying = (MutableState) rememberedPlaying;
            Switch.effect((Boolean) isPlaying.getValue(), composer, 0);
            Object rememberedBuffering = composer.rememberedValue();
            if (rememberedBuffering == empty) {
                // Buffering starts as true, so the screen counts as buffering until the player
                // reports otherwise.
                rememberedBuffering = PlayerHelpersKt.newValueHolder(Boolean.TRUE);
                composer.updateRememberedValue(rememberedBuffering);
            }
            MutableState isBuffering = (MutableState) rememberedBuffering;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = PlayerHelpersKt.newValueHolder(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorMessage = (MutableState) rememberedError;
            Object rememberedPosition = composer.rememberedValue();
            if (rememberedPosition == empty) {
                // startPositionMs is used only when the slot is first filled; a later change to it
                // does not move this clock and only causes the event handler to be rebuilt.
                rememberedPosition = new Clock(startPositionMs);
                composer.updateRememberedValue(rememberedPosition);
            }
            Clock position = (Clock) rememberedPosition;
            Object rememberedDuration = composer.rememberedValue();
            if (rememberedDuration == empty) {
                // Duration stays 0 until it is known; seekBy treats 0 as no upper bound.
                rememberedDuration = new Clock(0L);
                composer.updateRememberedValue(rememberedDuration);
            }
            Clock duration = (Clock) rememberedDuration;
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = new Counter(0);
                composer.updateRememberedValue(rememberedSelection);
            }
            Counter selectedTrack = (Counter) rememberedSelection;
            Object rememberedDeadline = composer.rememberedValue();
            if (rememberedDeadline == empty) {
                // The first hide deadline is 4000 ms after the screen appears, the same delay
                // resetHideTimer applies.
                long initialDeadline = System.currentTimeMillis() + 4000L;
                Clock deadlineClock = new Clock(initialDeadline);
                composer.updateRememberedValue(deadlineClock);
                rememberedDeadline = deadlineClock;
            }
            Clock hideDeadline = (Clock) rememberedDeadline;
            Object rememberedSettings = composer.rememberedValue();
            if (rememberedSettings == empty) {
                rememberedSettings = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSettings);
            }
            MutableState settingsVisible = (MutableState) rememberedSettings;
            Object rememberedResizeMode = composer.rememberedValue();
            EnumEntries modes = ResizeMode.entries;
            if (rememberedResizeMode == empty) {
                // The saved resize mode is stored under "vod_fit" as an enum name and is read only
                // on the first pass.
                String savedFit = route.prefs.getString("vod_fit", null);
                ResizeMode mode;
                if (savedFit != null) {
                    modes.getClass();
                    IndexIterator iterator = new IndexIterator(modes, (byte) 0);
                    Object match;
                    // Linear search over the modes for the first entry whose name equals the saved
                    // string; match becomes null once the iterator runs out.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!PlayerPadding.areEqual(((ResizeMode) match).name(), savedFit));
                    mode = (ResizeMode) match;
                    // A saved name that matches no entry, just like a missing one, falls back to
                    // FIT.
                    if (mode == null) {
                        mode = ResizeMode.FIT;
                    }
                } else {
                    mode = ResizeMode.FIT;
                }
                rememberedResizeMode = PlayerHelpersKt.newValueHolder(mode);
                composer.updateRememberedValue(rememberedResizeMode);
            }
            State resizeMode = (MutableState) rememberedResizeMode;
            Object rememberedStarted = composer.rememberedValue();
            if (rememberedStarted == empty) {
                rememberedStarted = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedStarted);
            }
            MutableState hasStarted = (MutableState) rememberedStarted;
            Object rememberedFocusControls = composer.rememberedValue();
            if (rememberedFocusControls == empty) {
                rememberedFocusControls = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocusControls);
            }
            MutableState focusControls = (MutableState) rememberedFocusControls;
            Object rememberedFocused = composer.rememberedValue();
            if (rememberedFocused == empty) {
                rememberedFocused = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocused);
            }
            MutableState isFocused = (MutableState) rememberedFocused;
            Object rememberedEnded = composer.rememberedValue();
            if (rememberedEnded == empty) {
                rememberedEnded = PlayerHelpersKt.newValueHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedEnded);
            }
            MutableState endedReported = (MutableState) rememberedEnded;
            // Handlers capture these holders instead of the raw callbacks, so a changed callback
            // is reached without rebuilding every handler.
            MutableState onDurationState = PlayerHelpersKt.rememberValueHolder(onDuration, composer);
            MutableState onNextEpisodeState = PlayerHelpersKt.rememberValueHolder(onNextEpisode, composer);
            MutableState onBackState = PlayerHelpersKt.rememberValueHolder(onBack, composer);
            Object rememberedRootFocus = composer.rememberedValue();
            // Two focus requesters: rootFocus for the whole screen and controlsFocus for the play
            // button.
            FocusRequester rootFocus = (FocusRequester) (rememberedRootFocus == empty
                    ? StringFormatter.rememberFocusModifier(composer) : rememberedRootFocus);
            Object rememberedControlsFocus = composer.rememberedValue();
            FocusRequester controlsFocus = (FocusRequester) (rememberedControlsFocus == empty
                    ? StringFormatter.rememberFocusModifier(composer) : rememberedControlsFocus);
            // A bitwise OR is used instead of a logical one, so every changed call runs and keeps
            // its slot reads in order.
            boolean callbacksChanged = composer.changed(onNextEpisodeState) | composer.changedInstance(exoPlayer)
                    | composer.changed(onDurationState) | composer.changed(onBackState);
            int routeBits = dirty & 0xe;
            // Besides the holders and the player, the handler is rebuilt when route changed, or
            // when the streamUrl, playUrl or startPositionMs slot holds the changed value 4. Title
            // and subtitle are left out because the handler does not capture them.
            boolean eventHandlerChanged = callbacksChanged
                    | (routeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(route))
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072;
            Object rememberedEventHandler = composer.rememberedValue();
            if (eventHandlerChanged || rememberedEventHandler == empty) {
                // The handler gets every state object the player's events may update: playing,
                // buffering, started, ended guard, error text, selected track and position, along
                // with the route and both URLs.
                rememberedEventHandler = new PlayerEventHandler(exoPlayer, startPositionMs, isPlaying, isBuffering,
                        onNextEpisodeState, endedReported, onDurationState, errorMessage, onBackState, selectedTrack,
                        hasStarted, position, route, streamUrl, playUrl);
                composer.updateRememberedValue(rememberedEventHandler);
            }
            // The handler is registered as a disposable effect keyed on the player.
            PlayerEffects.disposableEffect(exoPlayer, (Function1) rememberedEventHandler, composer);
            Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_STOP;
            boolean stopChanged = composer.changed(onDurationState) | composer.changedInstance(exoPlayer);
            Object rememberedStopHandler = composer.rememberedValue();
            if (stopChanged || rememberedStopHandler == empty) {
                // A separate handler, tied to the ON_STOP lifecycle event, gets the player, the
                // ended guard and the reporting callback holder.
                rememberedStopHandler = new StopHandler(exoPlayer, endedReported, onDurationState, (byte) 22);
                composer.updateRememberedValue(rememberedStopHandler);
            }
            ThrowOnFailureKt.lifecycleEffect(lifecycleEvent, null, (Function0) rememberedStopHandler, composer, 6);
            boolean disposerChanged = composer.changedInstance(exoPlayer) | composer.changed(onDurationState);
            Object rememberedDisposer = composer.rememberedValue();
            if (disposerChanged || rememberedDisposer == empty) {
                // Gets both clocks, the ended guard and the report holder, and runs as a launched
                // effect keyed on the player, so it restarts only when the player instance
                // changes.
                PlayerDisposer playerDisposer = new PlayerDisposer(exoPlayer, position, duration, endedReported,
                        onDurationState, null);
                composer.updateRememberedValue(playerDisposer);
                rememberedDisposer = playerDisposer;
            }
            PlayerEffects.launchedEffect((Function2) rememberedDisposer, composer, exoPlayer);
            // Starting value of the ticker state, so the first visibility check compares the
            // current time with the deadline.
            Long now = System.currentTimeMillis();
            Object rememberedTicker = composer.rememberedValue();
            if (rememberedTicker == empty) {
                rememberedTicker = new TickerAction(2, null, (byte) 5);
                composer.updateRememberedValue(rememberedTicker);
            }
            // The ticker block is remembered once and never rebuilt; the produced time value is
            // what moves the overlay to hidden without any input.
            State ticker = ThemeAccess.produceState(now, (Function2) rememberedTicker, composer);
            // Controls stay visible while settings are open, while paused, or until the hide deadline passes
            boolean controlsVisible;
            // Example: while playing with settings closed and a deadline of now+4000, the controls
            // hide once the ticker reaches that time; pausing or opening settings shows them again
            // whatever the deadline says.
            if (!(Boolean) settingsVisible.getValue() && (Boolean) isPlaying.getValue()
                    && ((Number) ticker.getValue()).longValue() >= hideDeadline.get()) {
                controlsVisible = false;
            } else {
                controlsVisible = true;
            }
            Object rememberedInitialFocus = composer.rememberedValue();
            if (rememberedInitialFocus == empty) {
                // Keyed on Unit, so this focus effect runs once when the screen enters the
                // composition.
                rememberedInitialFocus = new FocusEffect(rootFocus, null, (byte) 7);
                composer.updateRememberedValue(rememberedInitialFocus);
            }
            Function2 initialFocusEffect = (Function2) rememberedInitialFocus;
            Unit unit = Unit.INSTANCE;
            PlayerEffects.launchedEffect(initialFocusEffect, composer, unit);
            Boolean settingsShown = (Boolean) settingsVisible.getValue();
            settingsShown.getClass();
            Object rememberedSettingsEffect = composer.rememberedValue();
            if (rememberedSettingsEffect == empty) {
                // Restarts every time the settings flag flips, and has access to rootFocus and the
                // flag.
                rememberedSettingsEffect = new DispatchRequest(settingsVisible, rootFocus, null);
                composer.updateRememberedValue(rememberedSettingsEffect);
            }
            PlayerEffects.launchedEffect((Function2) rememberedSettingsEffect, composer, settingsShown);
            Boolean visibleKey = controlsVisible;
            boolean visibleChanged = composer.changed(controlsVisible);
            Object rememberedVisibilityEffect = composer.rememberedValue();
            if (visibleChanged || rememberedVisibilityEffect == empty) {
                // Rebuilt and restarted whenever visibility changes, with the new value captured.
                rememberedVisibilityEffect = new FocusEffect(controlsVisible, rootFocus, null);
                composer.updateRememberedValue(rememberedVisibilityEffect);
            }
            PlayerEffects.launchedEffect((Function2) rememberedVisibilityEffect, composer, visibleKey);
            Boolean focusControlsValue = (Boolean) focusControls.getValue();
            focusControlsValue.getClass();
            Boolean visibleKeyAgain = controlsVisible;
            boolean visibleChangedAgain = composer.changed(controlsVisible);
            Object rememberedControlsEffect = composer.rememberedValue();
            if (visibleChangedAgain || rememberedControlsEffect == empty) {
                // Keyed on both the focusControls flag and visibility, so it restarts when either
                // changes.
                rememberedControlsEffect = new PlayerEndedEffect(controlsVisible, focusControls, controlsFocus, null);
                composer.updateRememberedValue(rememberedControlsEffect);
            }
            PlayerEffects.launchedEffect(focusControlsValue, visibleKeyAgain,
                    (Function2) rememberedControlsEffect, composer);
            boolean backChanged = composer.changed(onDurationState) | composer.changedInstance(exoPlayer)
                    | composer.changed(onBackState);
            Object rememberedBackHandler = composer.rememberedValue();
            if (backChanged || rememberedBackHandler == empty) {
                // Back is handled by one remembered block over settings, error, player, ended
                // guard and both callback holders; it is rebuilt when the player or either holder
                // changes.
                rememberedBackHandler = new Pointer(settingsVisible, errorMessage, exoPlayer, endedReported,
                        onDurationState, onBackState);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            Dispatch.backHandler(false, (Function0) rememberedBackHandler, composer, 0, 1);
            Modifier fillMaxSize = UpCoroutines.fillMaxSize;
            // Black full-size background whose focus can be requested through rootFocus.
            Modifier focusArea = ModifierExtensions.focusRequester(
                    PlayerEffects.background(fillMaxSize, -72057594037927936L, ModifierExtensions.rectangleShape),
                    rootFocus);
            Object rememberedFocusListener = composer.rememberedValue();
            if (rememberedFocusListener == empty) {
                // Focus changes on the root are written into isFocused, which the key handler also
                // receives.
                rememberedFocusListener = new MaybeKey(isFocused, (byte) 18);
                composer.updateRememberedValue(rememberedFocusListener);
            }
            Modifier focusableArea = UpCoroutines.wrapContentSize(
                    PlayerPadding.onFocusChanged(focusArea, (Function1) rememberedFocusListener), null, 3);
            boolean playerChanged = composer.changedInstance(exoPlayer);
            Object rememberedKeyHandler = composer.rememberedValue();
            if (playerChanged || rememberedKeyHandler == empty) {
                // The root key handler works on the player, settings flag, focus flag, hide
                // deadline, both clocks and focusControls. Only the player is compared, because
                // the other objects are remembered once and never replaced.
                rememberedKeyHandler = new ControlsTapHandler(exoPlayer, settingsVisible, isFocused, hideDeadline,
                        duration, position, focusControls);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            // Preview key events reach this handler before focused children such as the control
            // buttons.
            Modifier screenArea = ModifierExtensions.onPreviewKeyEvent(focusableArea,
                    (Function1) rememberedKeyHandler);
            MeasurePolicy rootPolicy = UnitPointer.boxMeasurePolicy(ThemeTokens.topStart, false);
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierCache.compose(composer, screenArea);
            LayoutNodes.instance.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposerConstants.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ThemeTokens.setMeasurePolicy;
            ComposerSetter.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setCompositionLocals = ThemeTokens.setCompositionLocals;
            ComposerSetter.set(setCompositionLocals, composer, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setCompositeKeyHash = ThemeTokens.setCompositeKeyHash;
            ComposerSetter.set(setCompositeKeyHash, composer, rootKeyHashValue);
            ComposerSetter.applyKeyHash(composer);
            Function2 setModifier = ThemeTokens.setModifier;
            ComposerSetter.set(setModifier, composer, rootModifier);
            Float dimAlpha;
            // While the controls are visible the surface gets 0.2 as its dim value; when hidden it
            // gets null.
            if (controlsVisible) {
                dimAlpha = 0.2F;
            } else {
                dimAlpha = null;
            }
            // The current resize mode chooses the surface mode, so picking a mode in settings
            // redraws the surface.
            byte surfaceMode = ((ResizeMode) resizeMode.getValue()).surfaceMode;
            Function0 nextEpisodeAction = null;
            // The surface is drawn first, so every overlay below is laid out on top of the video.
            ComposerSetter.playerSurface(exoPlayer, fillMaxSize, dimAlpha, surfaceMode, composer, 48, 0);
            boolean visibleChangedForShow = composer.changed(controlsVisible);
            Object rememberedShowBlock = composer.rememberedValue();
            if (visibleChangedForShow || rememberedShowBlock == empty) {
                // Captures the current visibility, so it is rebuilt whenever that changes,
                // together with the settings, playing and deadline objects.
                rememberedShowBlock = new ShowBlock(controlsVisible, settingsVisible, isPlaying, hideDeadline);
                composer.updateRememberedValue(rememberedShowBlock);
            }
            // The pointer handler reads the show block through this holder, so a rebuilt show
            // block does not require a new pointer handler unless the holder object changes.
            MutableState showControlsState = PlayerHelpersKt.rememberValueHolder((Function0) rememberedShowBlock, composer);
            boolean pointerChanged = composer.changedInstance(exoPlayer) | composer.changed(showControlsState);
            Object rememberedPointerHandler = composer.rememberedValue();
            if (pointerChanged || rememberedPointerHandler == empty) {
                rememberedPointerHandler = new PlayerPointerHandler(exoPlayer, duration, position, hideDeadline,
                        showControlsState);
                composer.updateRememberedValue(rememberedPointerHandler);
            }
            // A full-size empty box on top of the surface receives pointer input for the whole
            // screen.
            UnitPointer.box(PointerModifiers.pointerInput(fillMaxSize, unit,
                    (PointerInputEventHandler) rememberedPointerHandler), composer, 0);
            String error = (String) errorMessage.getValue();
            Modifier.Companion emptyModifier = Modifier.Companion;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The error branch opens replace group key 630212796, and the no-error branch
            // 630212795 closes its group at once.
            if (error == null) {
                composer.startReplaceGroup(630212795);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(630212796);
                // Error column centred in the root box, tagged, and padded by 32 horizontal and 24
                // vertical units.
                Modifier errorArea = PlayerPadding.padding(
                        ThemeValues.withTag(boxScope.align(emptyModifier, ThemeTokens.center), 18), 32.0F, 24.0F);
                Alignment.Horizontal centerHorizontally = ThemeTokens.centerHorizontally;
                MeasurePolicy errorPolicy = ColumnLayout.measurePolicy(
                        new SpacedArrangement(6.0F, true, new ArrangementAlign((byte) 7)), centerHorizontally,
                        composer, 54);
                int errorKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                Modifier errorModifier = ModifierCache.compose(composer, errorArea);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, errorPolicy);
                ComposerSetter.set(setCompositionLocals, composer, errorLocals);
                StringFormatter.setKeyHash(errorKeyHash, composer, setCompositeKeyHash, composer);
                ComposerSetter.set(setModifier, composer, errorModifier);
                String errorTitle = PlayerHelpersKt.getStringRes(R.string.vod_error, composer);
                TextStyle errorTitleStyle = ((LocalDensityColor) composer.consume(LocalConfig.local)).density;
                TextView.text(errorTitle, null, 0L, 0L, TypeStyles.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorTitleStyle, composer, 196608, 0, 65502);
                // The error text is put into the detail string as its only format argument.
                TextView.text(PlayerHelpersKt.getFormattedString(R.string.player_error_detail, new Object[]{error},
                        composer), null, -26562371271000064L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Controls are drawn only while visible, with no error and with settings closed; in
            // every other case the empty replace group keeps the slot order the same.
            if (controlsVisible && (String) errorMessage.getValue() == null && !(Boolean) settingsVisible.getValue()) {
                composer.startReplaceGroup(630899694);
                // Clock values read while composing are passed by value, so playbackControls shows
                // the state of this pass.
                long positionValue = position.get();
                long durationValue = duration.get();
                boolean playing = (Boolean) isPlaying.getValue();
                boolean playPauseChanged = composer.changedInstance(exoPlayer);
                Object rememberedPlayPause = composer.rememberedValue();
                if (playPauseChanged || rememberedPlayPause == empty) {
                    // Rebuilt only when the player changes; it also has access to the hide
                    // deadline.
                    rememberedPlayPause = new PlayerSeekHandler(exoPlayer, hideDeadline, (byte) 6);
                    composer.updateRememberedValue(rememberedPlayPause);
                }
                Function0 playPauseAction = (Function0) rememberedPlayPause;
                Object rememberedOpenSettings = composer.rememberedValue();
                if (rememberedOpenSettings == empty) {
                    // The same class serves opening here with mode 19 and dismissing in the
                    // settings panel with mode 18, both over the settings flag.
                    rememberedOpenSettings = new StateToggleAction(settingsVisible, (byte) 19);
                    composer.updateRememberedValue(rememberedOpenSettings);
                }
                Function0 openSettingsAction = (Function0) rememberedOpenSettings;
                Object rememberedRootFocusAction = composer.rememberedValue();
                if (rememberedRootFocusAction == empty) {
                    rememberedRootFocusAction = new SeekBarClickHandler(rootFocus, (byte) 18);
                    composer.updateRememberedValue(rememberedRootFocusAction);
                }
                Function0 rootFocusAction = (Function0) rememberedRootFocusAction;
                Object rememberedKeepVisible = composer.rememberedValue();
                if (rememberedKeepVisible == empty) {
                    rememberedKeepVisible = new ClockAdvance(hideDeadline);
                    composer.updateRememberedValue(rememberedKeepVisible);
                }
                Function0 keepVisibleAction = (Function0) rememberedKeepVisible;
                // Without a next-episode callback nextEpisodeAction stays null, so
                // playbackControls draws no next button.
                if (onNextEpisode != null) {
                    composer.startReplaceGroup(631474992);
                    boolean nextEpisodeChanged = composer.changed(onNextEpisodeState) | composer.changedInstance(exoPlayer)
                            | composer.changed(onDurationState);
                    Object rememberedNextEpisode = composer.rememberedValue();
                    if (nextEpisodeChanged || rememberedNextEpisode == empty) {
                        rememberedNextEpisode = new PlayerTapAction(exoPlayer, onNextEpisodeState, endedReported,
                                onDurationState);
                        composer.updateRememberedValue(rememberedNextEpisode);
                    }
                    nextEpisodeAction = (Function0) rememberedNextEpisode;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(631490677);
                    composer.endReplaceGroup();
                }
                Function0 nextEpisodeCallback = (Function0) nextEpisodeAction;
                boolean seekChanged = composer.changedInstance(exoPlayer);
                Object rememberedSeek = composer.rememberedValue();
                if (seekChanged || rememberedSeek == empty) {
                    // Becomes playbackControls' onSeek, which the track gesture handlers call; it
                    // has access to the player, both clocks and the hide deadline.
                    rememberedSeek = new PlayerMediaHandler(exoPlayer, duration, position, hideDeadline, (byte) 10);
                    composer.updateRememberedValue(rememberedSeek);
                }
                Function1 seekAction = (Function1) rememberedSeek;
                // Shifting by 3 moves title (bits 4 to 6) and subtitle (bits 7 to 9) into
                // playbackControls' first two slots.
                int shifted = dirty >> 3;
                // Arguments bind by position: rootFocusAction fills onSeekBack and
                // keepVisibleAction fills onSeekForward, so the action row's key handler calls
                // these two. The constant 0x30c30000 presets the focusRequester, onSettings and
                // onSeekForward slots, so those values, remembered once here, are not compared
                // again.
                playbackControls(title, subtitle, positionValue, durationValue, playing, controlsFocus,
                        playPauseAction, openSettingsAction, rootFocusAction, keepVisibleAction, nextEpisodeCallback,
                        seekAction, composer, shifted & 0xe | 0x30c30000 | shifted & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(631833786);
                composer.endReplaceGroup();
            }
            if ((Boolean) settingsVisible.getValue()) {
                composer.startReplaceGroup(631883138);
                // The selected track index goes to the panel unchanged.
                int selected = selectedTrack.get();
                composer.startReplaceGroup(1128767176);
                // One label per resize mode, in entry order, so a label's index equals the mode's
                // ordinal passed below.
                ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(modes, 10));
                IndexIterator modeIterator = new IndexIterator(modes, (byte) 0);
                while (modeIterator.hasNext()) {
                    labels.add(PlayerHelpersKt.getStringRes(((ResizeMode) modeIterator.next()).labelRes, composer));
                }
                composer.endReplaceGroup();
                int ordinal = ((ResizeMode) resizeMode.getValue()).ordinal();
                Modifier panelModifier = boxScope.align(emptyModifier, ThemeTokens.bottomCenter);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateToggleAction(settingsVisible, (byte) 18);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                // Same route test as in eventHandlerChanged: a slot value of 4, or an instance
                // change when bit 3 is set.
                int routeChanged = routeBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(route)) ? 0 : 1;
                Object rememberedModeChange = composer.rememberedValue();
                if (routeChanged != 0 || rememberedModeChange == empty) {
                    // The mode-change handler holds the route and the resize mode state, so a
                    // choice in the panel updates the state the surface reads.
                    rememberedModeChange = new PlayerRouteHandler(route, resizeMode, (byte) 6);
                    composer.updateRememberedValue(rememberedModeChange);
                }
                // The panel is aligned to the bottom centre of the root box.
                PlayerOverlays.settingsPanel(exoPlayer, selected, dismissAction, panelModifier, false, labels, ordinal,
                        (Function1) rememberedModeChange, composer, 384, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(632377402);
                composer.endReplaceGroup();
            }
            // Closes the root box opened before the surface.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new HeaderContent(route, title, subtitle, streamUrl, playUrl,
                    startPositionMs, onDuration, onNextEpisode, onBack, changed));
        }
    }

    /**
     * Runs when playback finishes and there is an onEnded callback. The first call per guard
     * reports a final position through onReport; every call then sets the guard and runs the
     * callback. With no callback it returns at once and the guard stays unset, so a later
     * reportPosition still reports.
     */
    public static final void onPlaybackEnded(ExoPlayer exoPlayer, MutableState onEnded, MutableState endedGuard,
            MutableState onReport) {
        Function0 callback = (Function0) onEnded.getValue();
        if (callback == null) {
            return;
        }
        ExoPlayer playerHolder = exoPlayer;
        long durationMs = playerHolder.getDuration();
        Long knownDuration = durationMs;
        long fallback = 0L;
        // The sentinel -9223372036854775807 or any duration of 0 or less counts as unknown.
        if (durationMs == C.TIME_UNSET || durationMs <= 0L) {
            knownDuration = null;
        }
        // With a known duration, for example 1200000 ms, both report arguments are 1200000. With
        // an unknown one it reports the current position and 0.
        if (!(Boolean) endedGuard.getValue()) {
            ((Function2) onReport.getValue()).invoke(
                    knownDuration != null ? knownDuration.longValue() : playerHolder.getCurrentPosition(),
                    knownDuration != null ? knownDuration.longValue() : fallback);
        }
        // Set after the report and before the callback, so any report that follows sees the guard
        // and does nothing.
        endedGuard.setValue(Boolean.TRUE);
        callback.invoke();
    }

    /**
     * Builds a single media item from playUrl and hands it to the player. It then starts preparing
     * and turns on auto play, so playback begins as soon as the item is ready. Any source list
     * already set is replaced.
     */
    public static final void prepareMedia(PlayerRoute route, String playUrl, ExoPlayer exoPlayer, String _streamUrl,
            boolean _useHls, long resumeSeconds) {
        // Requests for the media go through the route's client and user agent.
        OkHttpDataSource.Factory trackBuilder = new OkHttpDataSource.Factory(route.client);
        trackBuilder.setUserAgent(route.userAgent);
        MediaItem.ClippingConfiguration.Builder encoder = new MediaItem.ClippingConfiguration.Builder();
        List list = Collections.EMPTY_LIST;
        ImmutableList routeOrdering = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder sequence = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata policy = MediaItem.RequestMetadata.EMPTY;
        String noMimeType = null;
        Uri uri;
        // A null playUrl leaves the item with no local configuration.
        if (playUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(playUrl);
        }
        // HLS is chosen when _useHls is set or when _streamUrl contains "m3u8", for example a
        // stream path ending in index.m3u8; the test never looks at playUrl.
        String mimeType = _useHls || NumberParser.contains(_streamUrl, "m3u8") ? "application/x-mpegURL" : noMimeType;
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).setMimeType(mimeType).setStreamKeys(list)
                .setSubtitleConfigurations(routeOrdering).setClippingConfiguration(encoder.build())
                .setLiveConfiguration(sequence.build()).setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(policy).build();
        MediaSource mediaSource = new DefaultMediaSourceFactory(trackBuilder).createMediaSource(mediaItem);
        ExoPlayer playerHolder = exoPlayer;
        List sources = Collections.singletonList(mediaSource);
        // Sets the single source at index 0 with resumeSeconds as the start value; no position
        // conversion happens in this method.
        playerHolder.setMediaSources(sources, 0, resumeSeconds);
        // Preparing starts before auto play is set.
        playerHolder.prepare();
        playerHolder.setPlayWhenReady(true);
    }

    /**
     * Sends the current position and duration to the report callback, unless the ended guard is
     * already set. The guard stops a late periodic report from overwriting the final value written
     * by onPlaybackEnded.
     */
    public static final void reportPosition(ExoPlayer exoPlayer, MutableState endedGuard, MutableState onReport) {
        if (!(Boolean) endedGuard.getValue()) {
            Function2 twoArgSuspendFunction = (Function2) onReport.getValue();
            ExoPlayer playerHolder = exoPlayer;
            Long positionMs = playerHolder.getCurrentPosition();
            long j = playerHolder.getDuration();
            Long lValueOf = j;
            // Only the sentinel becomes 0 here; unlike onPlaybackEnded, a duration of 0 or below
            // is passed on as it is.
            if (j == C.TIME_UNSET) {
                lValueOf = null;
            }
            twoArgSuspendFunction.invoke(positionMs, lValueOf != null ? lValueOf.longValue() : 0L);
        }
    }

    /**
     * Moves playback by offsetMs from the player's current position, clamped to the known
     * duration. The position clock is updated at once, so the overlay shows the target before the
     * player reports it, and the hide deadline is pushed back because seeking counts as activity.
     */
    public static final void seekBy(ExoPlayer exoPlayer, Clock durationHolder, Clock positionHolder, Clock cursorClock,
            long offsetMs) {
        long jG = durationHolder.get();
        Long lValueOf = jG;
        // A duration of 0 or below means unknown, and the upper bound then becomes Long.MAX_VALUE.
        if (jG <= 0L) {
            lValueOf = null;
        }
        long upper = lValueOf != null ? lValueOf.longValue() : Long.MAX_VALUE;
        ExoPlayer playerHolder = exoPlayer;
        // Example: duration 600000, position 590000 and offset +30000 give 620000, clamped to
        // 600000; position 10000 with offset -30000 gives -20000, clamped to 0.
        long jO = ThemeAccess.coerceIn(playerHolder.getCurrentPosition() + offsetMs, 0L, upper);
        playerHolder.seekTo(jO);
        positionHolder.set(jO);
        resetHideTimer(cursorClock);
    }

    /**
     * The controls stay up for 4000 ms after the latest activity; the ticker in playerScreen
     * compares against this value.
     */
    public static final void resetHideTimer(Clock showControlsUntilMs) {
        showControlsUntilMs.set(System.currentTimeMillis() + 4000L);
    }
}
