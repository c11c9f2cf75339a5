/*
 * Handles hardware key events for live playback and returns TRUE when a key is consumed. It reads
 * and writes Compose states shared with the screen, so what a key does depends on the current
 * state. The lock flag, the overlay, an active channel, a dialog, a search or a pending video each
 * make it pass every key on. With an archive loaded, the seek and playback keys are claimed first.
 * Otherwise digits build a channel number and other keys change channel, open pickers, start a
 * programme over, or cycle audio tracks and video fit.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.voliver.lunetplayer.direct.R;

import java.util.ArrayList;

import kotlin.enums.EnumEntries;

public final class KeyEventHandler implements ResponseMapper {
    public final MutableState activeChannel;
    public final MutableState channelNumberInput;
    public final LiveViewModel playerController;
    public final Context context;
    /**
     * Incremented after every key handled in the archive branch, and also passed to seekStep.
     */
    public final IntHolder inputCount;
    public final MutableState isLocked;
    public final MutableState isOverlayVisible;
    public final MutableState isSubtitlePickerOpen;
    public final MutableState isTrackPickerOpen;
    public final MutableState lastSeekPosition;
    public final MutableState pendingVideo;
    public final MutableState searchQuery;
    public final IntHolder skipCounter;
    public final MutableState sheetState;
    public final MutableState toastMessage;
    public final MutableState uiState;
    public final DialogHost viewModel;

    public KeyEventHandler(DialogHost viewModel, LiveViewModel playerController, Context context, MutableState isLocked,
                           MutableState isOverlayVisible, MutableState activeChannel, MutableState searchQuery, MutableState pendingVideo,
                           MutableState uiState, MutableState isSubtitlePickerOpen, MutableState isTrackPickerOpen, MutableState lastSeekPosition,
                           IntHolder inputCount, MutableState channelNumberInput, IntHolder skipCounter, MutableState sheetState, MutableState toastMessage) {
        this.viewModel = viewModel;
        this.playerController = playerController;
        this.context = context;
        this.isLocked = isLocked;
        this.isOverlayVisible = isOverlayVisible;
        this.activeChannel = activeChannel;
        this.searchQuery = searchQuery;
        this.pendingVideo = pendingVideo;
        this.uiState = uiState;
        this.isSubtitlePickerOpen = isSubtitlePickerOpen;
        this.isTrackPickerOpen = isTrackPickerOpen;
        this.lastSeekPosition = lastSeekPosition;
        this.inputCount = inputCount;
        this.channelNumberInput = channelNumberInput;
        this.skipCounter = skipCounter;
        this.sheetState = sheetState;
        this.toastMessage = toastMessage;
    }

    @Override
    public final Object invoke(Object arg1) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent)arg1).getNativeKeyEvent();
        event.getClass();
        // If any of these states is set, every key goes unhandled with FALSE. Only events whose
        // keyEventType is 2 get past this check.
        if(((Boolean)this.isLocked.getValue()).booleanValue() || ((Boolean)this.isOverlayVisible.getValue()).booleanValue() || this.activeChannel.getValue() != null || (((DialogSpec)this.viewModel.dialog.getValue())) != null || ((String)this.searchQuery.getValue()) != null || this.pendingVideo.getValue() != null || UiHelpers.keyEventType(event) != 2) {
            return Boolean.FALSE;
        }
        int keyCode = event.getKeyCode();
        // The guide key (172) sets isLocked only when a playlist exists; after that, the first
        // check turns away every key.
        if(keyCode == 172 && (((LiveUiState)this.uiState.getValue()).playlist != null)) {
            this.isLocked.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        // While either picker is open, both switches are skipped and the method returns FALSE at
        // the end.
        if(!((Boolean)this.isSubtitlePickerOpen.getValue()).booleanValue() && !((Boolean)this.isTrackPickerOpen.getValue()).booleanValue()) {
            // Keys not matched in this archive switch fall through to the digit and general
            // handling below.
            if(((LiveUiState)this.uiState.getValue()).archive != null) {
                LiveViewModel controller = this.playerController;
                int repeatCount = event.getRepeatCount();
                MutableState seekPosition = this.lastSeekPosition;
                IntHolder counter = this.inputCount;
                switch(keyCode) {
                    // Left and rewind pass false, right and fast-forward pass true, always along
                    // with the event's repeat count.
                    case 21: {
                        LivePlayerActions.seekStep(controller, this.uiState, seekPosition, counter, false, repeatCount);
                        counter.setInt(this.inputCount.getInt() + 1);
                        return Boolean.TRUE;
                    }
                    case 22: {
                        LivePlayerActions.seekStep(controller, this.uiState, seekPosition, counter, true, repeatCount);
                        counter.setInt(this.inputCount.getInt() + 1);
                        return Boolean.TRUE;
                    }
                    // Center, Enter, play/pause and numpad Enter toggle playing; play (126) forces
                    // it true and pause (127) forces it false.
                    case 23: 
                    case 66: 
                    case 85: 
                    case 160: {
                        ExoPlayer player = controller.getPlayer();
                        player.setPlayWhenReady(!player.isPlaying());
                        counter.setInt(this.inputCount.getInt() + 1);
                        return Boolean.TRUE;
                    }
                    // In archive mode, info (165) only increments inputCount; outside it, the same
                    // key increments skipCounter.
                    case 165: {
                        counter.setInt(this.inputCount.getInt() + 1);
                        return Boolean.TRUE;
                    }
                    case 89: {
                        LivePlayerActions.seekStep(controller, this.uiState, seekPosition, counter, false, repeatCount);
                        counter.setInt(this.inputCount.getInt() + 1);
                        return Boolean.TRUE;
                    }
                    case 90: {
                        LivePlayerActions.seekStep(controller, this.uiState, seekPosition, counter, true, repeatCount);
                        counter.setInt(this.inputCount.getInt() + 1);
                        return Boolean.TRUE;
                    }
                    case 126: 
                    case 127: {
                        controller.getPlayer().setPlayWhenReady(keyCode == 126);
                        counter.setInt(this.inputCount.getInt() + 1);
                        return Boolean.TRUE;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Key codes 7 to 16 are the digits 0 to 9, so keyCode - 7 is appended. With "12"
            // already typed, key 10 gives "123", which then goes to limitLength with 5.
            if(7 <= keyCode && keyCode < 17) {
                this.channelNumberInput.setValue(StringUtils.limitLength(((String)this.channelNumberInput.getValue()) + (keyCode - 7), 5));
                return Boolean.TRUE;
            }
            MutableState toast = this.toastMessage;
            LiveViewModel controller = this.playerController;
            Context ctx = this.context;
            switch(keyCode) {
                // Up and channel-down (167) call cycleChannel(-1); down and channel-up (166) call
                // cycleChannel(1).
                case 19: 
                case 167: {
                    controller.cycleChannel(-1);
                    return Boolean.TRUE;
                }
                case 20: 
                case 166: {
                    controller.cycleChannel(1);
                    return Boolean.TRUE;
                }
                case 21: 
                case 82: {
                    this.isSubtitlePickerOpen.setValue(Boolean.TRUE);
                    return Boolean.TRUE;
                }
                case 22: 
                case 165: {
                    IntHolder skips = this.skipCounter;
                    skips.setInt(skips.getInt() + 1);
                    return Boolean.TRUE;
                }
                case 23: 
                case 66: 
                case 160: {
                    // Confirm keys open the track picker when something is playing and the channel
                    // list is non-empty, and the subtitle picker otherwise.
                    if(((LiveUiState)this.uiState.getValue()).playing != null && !((LiveUiState)this.uiState.getValue()).channels.isEmpty()) {
                        this.isTrackPickerOpen.setValue(Boolean.TRUE);
                        return Boolean.TRUE;
                    }
                    this.isSubtitlePickerOpen.setValue(Boolean.TRUE);
                    return Boolean.TRUE;
                }
                // Rewind asks archiveProgrammeAt for the programme at the current wall-clock time.
                // A null result shows the start-over-unavailable toast; otherwise playCatchup
                // starts at offset 0. With nothing playing, the key is still consumed.
                case 89: {
                    ChannelInfo channel = ((LiveUiState)this.uiState.getValue()).playing;
                    if(channel != null) {
                        controller.getClass();
                        EpgEvent program = controller.archiveProgrammeAt(channel, System.currentTimeMillis());
                        if(program == null) {
                            this.toastMessage.setValue(this.context.getString(R.string.live_start_over_unavailable));
                            return Boolean.TRUE;
                        }
                        controller.playCatchup(channel, program, 0L);
                    }
                    return Boolean.TRUE;
                }
                // The audio-track key (222) builds options for type 1, using the label pattern
                // padStart makes from player_track formatted with 0. Fewer than two options only shows
                // the no-choice toast.
                case 222: {
                    Object[] args = new Object[1];
                    String trackLabel = ctx.getString(R.string.player_track, 0);
                    trackLabel.getClass();
                    String trackPrefix = StringsKt.padStart(trackLabel, '0');
                    ArrayList options = PlayerHelpersKt.buildTrackOptions(controller.getPlayer(), 1, "", trackPrefix);
                    if(options.size() >= 2) {
                        int size = options.size();
                        int selectedIndex = -1;
                        int index = 0;
                        // Finds the first selected option. If none is selected, selectedIndex
                        // stays -1 and (-1 + 1) % count picks index 0. With 3 options and index 2
                        // selected, (2 + 1) % 3 = 0 wraps to the first.
                        while(index < size) {
                            Object option = options.get(index);
                            if(((TrackOption)option).selected) {
                                selectedIndex = index;
                                break;
                            }
                            index++;
                        }
                        int count = options.size();
                        TrackOption next = (TrackOption)options.get((selectedIndex + 1) % count);
                        PlayerHelpersKt.selectTrack(controller.getPlayer(), 1, next, true);
                        args[0] = next.label;
                        toast.setValue(ctx.getString(R.string.audio_note, args));
                    }
                    else {
                        toast.setValue(ctx.getString(R.string.player_no_audio_choice));
                    }
                    return Boolean.TRUE;
                }
                case 255: {
                    controller.getClass();
                    Object[] args = new Object[1];
                    // The zoom-mode key (255) moves to the next VideoFit by ordinal and wraps
                    // around. With 4 values and ordinal 3 active, 4 % 4 = 0 picks the first.
                    int nextIndex = ((LiveUiState)controller.stateFlow.getValue()).fit.ordinal() + 1;
                    EnumEntries fits = FitMode.getEntries();
                    FitMode fit = (FitMode)fits.get(nextIndex % fits.size());
                    controller.setFit(fit);
                    args[0] = ctx.getString(fit.labelRes);
                    toast.setValue(ctx.getString(R.string.fit_note, args));
                    return Boolean.TRUE;
                }
                case 175: {
                    // The captions key (175) passes the subtitle picker, sheet and overlay states
                    // to openSubtitleSheet.
                    LivePlayerActions.openSubtitleSheet(this.isSubtitlePickerOpen, this.sheetState, this.isOverlayVisible);
                    return Boolean.TRUE;
                }
                default: {
                    return Boolean.FALSE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
