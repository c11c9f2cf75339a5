/*
 * Handles player events and playback states for a LiveViewModel, reading and updating its uiState.
 * onEvent tries recoveries in order, each returning early: on live playback, code 1002 makes the
 * player seek and prepare again; code 3003 gets one fallback; a live error schedules one restart.
 * Only when none of these applies does onEvent store the event's metadata and perhaps refresh an
 * outdated source. onPlaybackState, on state 4 during catchup, moves to the next EPG event or
 * returns to live.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaybackListener implements Player.Listener {
    public final LiveViewModel owner;

    public PlaybackListener(LiveViewModel liveViewModel) {
        this.owner = liveViewModel;
    }

    @Override
    public final void onPlayerError(PlaybackException event) {
        event.getClass();
        int code = event.errorCode;
        LiveViewModel liveViewModel = this.owner;
        Player player = liveViewModel.getPlayer();
        MutableStateFlow stateFlowImpl = liveViewModel._uiState;
        ChannelInfo channelInfo = ((LiveUiState) stateFlowImpl.getValue()).playing;
        // With no current channel, every event is ignored.
        if (channelInfo != null) {
            Archive catchupTarget = ((LiveUiState) stateFlowImpl.getValue()).archive;
            if (catchupTarget == null && code == 1002) {
                // Seeks within the current item to a fixed position constant and prepares again,
                // leaving the UI state unchanged.
                player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
                player.prepare();
                return;
            }
            if (!liveViewModel.fallbackPending && code == 3003) {
                String str = liveViewModel.lastKey;
                // Only the alternate-URL path sets fallbackAttempted. Otherwise the channel is
                // replayed and the flag stays false, so a later 3003 replays it again.
                if (catchupTarget != null && str != null) {
                    liveViewModel.fallbackPending = true;
                    liveViewModel.fetchPlayback(channelInfo, str, true);
                    return;
                } else {
                    liveViewModel.selectChannel(channelInfo, true, false);
                    return;
                }
            }
            // restartScheduled is set before launching and is not cleared here, so later live
            // errors fall through to recording the metadata.
            if (catchupTarget == null && !liveViewModel.manualSelection) {
                liveViewModel.manualSelection = true;
                liveViewModel.channelWatchJob = WithContext.launch(LifecycleUtils.viewModelScope(liveViewModel), null, new StartPlaybackAction(liveViewModel, channelInfo, null, (byte) 13), 3);
                return;
            }
            Object value;
            // Compare-and-set loop: each retry copies the latest value, so a concurrent update is
            // not lost. The copy carries event.getAsMetadata().
            while (!stateFlowImpl.compareAndSet(value = stateFlowImpl.getValue(),
                    LiveUiState.copy$default((LiveUiState) value, false, false, false, null, null, null, null, false, null, false, null, null,
                    null, null, null, null, null, null, null, null, event.getErrorCodeName(), null, null, null, null, null, false, null,
                    false, null, null, null, false, -1048577, 1))) {
            }
            // Source refresh applies only to live playback.
            if (catchupTarget != null) {
                return;
            }
            SourceInfo sourceInfo = ((LiveUiState) stateFlowImpl.getValue()).source;
            if (sourceInfo == null) {
                return;
            }
            String str2 = sourceInfo.id;
            PlaylistData syncStatus = ((LiveUiState) stateFlowImpl.getValue()).playlist;
            // Refresh the source at most once, and only if the last sync is at least 10 minutes old.
            if (syncStatus != null && syncStatus.autoRefresh && !HandlerFactory.areEqual(liveViewModel.sourceTag, str2) && System.currentTimeMillis() - syncStatus.lastUpdated >= 600000L) {
                liveViewModel.sourceTag = str2;
                liveViewModel.loadPlaylist(sourceInfo, true, true);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        LiveViewModel liveViewModel = this.owner;
        MutableStateFlow stateFlowImpl = liveViewModel._uiState;
        if (state == 4 && ((LiveUiState) stateFlowImpl.getValue()).archive != null) {
            Repositories repositories = liveViewModel.container;
            Archive catchupTarget = ((LiveUiState) stateFlowImpl.getValue()).archive;
            if (catchupTarget != null) {
                ChannelInfo channel = catchupTarget.channel;
                EpgEvent epgEvent = catchupTarget.programme;
                SourceInfo sourceInfo = ((LiveUiState) stateFlowImpl.getValue()).source;
                if (sourceInfo == null) {
                    // With no source to query for EPG events, playback returns to live at once.
                    liveViewModel.selectChannel(channel, false, false);
                    return;
                }
                long end = epgEvent.end;
                // Searches the six hours (21600000 ms) after the current event ends and takes the
                // first match in iteration order.
                Iterable events = repositories.epg.programmes(sourceInfo.id, catchupTarget.channel, end, end + 21600000L);
                EpgEvent next = null;
                if (events != null) {
                    for (Object candidate : events) {
                        long start = ((EpgEvent) candidate).start;
                        // Next programme: starts at most a minute before the current one ends.
                        if (start >= end - 60000L && start > epgEvent.start) {
                            next = (EpgEvent) candidate;
                            break;
                        }
                    }
                }
                if (next != null) {
                    ArchiveRepository policy = repositories.cache;
                    long now = System.currentTimeMillis();
                    channel.getClass();
                    ArchiveInfo window = policy.getCachedOffset(channel);
                    // The next event plays from position 0 only if the channel's catchup window
                    // contains it at the policy clock's time. If it does not, or if no event
                    // matched, playback returns to live.
                    if (window != null && window.contains(next, now)) {
                        liveViewModel.playCatchup(channel, next, 0L);
                        return;
                    }
                }
                liveViewModel.selectChannel(channel, false, false);
            }
        }
    }
}
