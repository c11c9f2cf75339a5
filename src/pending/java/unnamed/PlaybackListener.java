/*
 * Handles player events and playback states for a LiveViewModel, reading and updating its uiState.
 * onEvent tries recoveries in order, each returning early: on live playback, code 1002 makes the
 * player seek and prepare again; code 3003 gets one fallback; a live error schedules one restart.
 * Only when none of these applies does onEvent store the event's metadata and perhaps refresh an
 * outdated source. onPlaybackState, on state 4 during catchup, moves to the next EPG event or
 * returns to live.
 */
package unnamed;

public final class PlaybackListener implements PlayerEventListener {
    public final LiveViewModel owner;

    public PlaybackListener(LiveViewModel liveViewModel) {
        this.owner = liveViewModel;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        event.getClass();
        int code = event.code;
        LiveViewModel liveViewModel = this.owner;
        Player player = liveViewModel.player;
        StateFlowImpl stateFlowImpl = liveViewModel.uiState;
        ChannelInfo channelInfo = ((LiveUiState) stateFlowImpl.getValue()).channel;
        // With no current channel, every event is ignored.
        if (channelInfo != null) {
            CatchupTarget catchupTarget = ((LiveUiState) stateFlowImpl.getValue()).catchup;
            if (catchupTarget == null && code == 1002) {
                // Seeks within the current item to a fixed position constant and prepares again,
                // leaving the UI state unchanged.
                player.seekTo(player.getCurrentIndex(), -9223372036854775807L, false);
                player.prepare();
                return;
            }
            if (!liveViewModel.fallbackAttempted && code == 3003) {
                String str = liveViewModel.alternateUrl;
                // Only the alternate-URL path sets fallbackAttempted. Otherwise the channel is
                // replayed and the flag stays false, so a later 3003 replays it again.
                if (catchupTarget != null && str != null) {
                    liveViewModel.fallbackAttempted = true;
                    liveViewModel.playWithUrl(channelInfo, str, true);
                    return;
                } else {
                    liveViewModel.playChannel(channelInfo, true, false);
                    return;
                }
            }
            // restartScheduled is set before launching and is not cleared here, so later live
            // errors fall through to recording the metadata.
            if (catchupTarget == null && !liveViewModel.restartScheduled) {
                liveViewModel.restartScheduled = true;
                liveViewModel.restartJob = WithContext.launch(LifecycleUtils.viewModelScope(liveViewModel), null, new StartPlaybackAction(liveViewModel, channelInfo, null, (byte) 13), 3);
                return;
            }
            Object value;
            // Compare-and-set loop: each retry copies the latest value, so a concurrent update is
            // not lost. The copy carries event.getAsMetadata().
            while (!stateFlowImpl.compareAndSet(value = stateFlowImpl.getValue(),
                    LiveUiState.copy((LiveUiState) value, false, false, false, null, null, null, null, false, null, false, null, null,
                    null, null, null, null, null, null, null, null, event.getAsMetadata(), null, null, null, null, null, false, null,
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
            SyncStatus syncStatus = ((LiveUiState) stateFlowImpl.getValue()).syncStatus;
            // Refresh the source at most once, and only if the last sync is at least 10 minutes old.
            if (syncStatus != null && syncStatus.autoRefresh && !HandlerFactory.areEqual(liveViewModel.refreshedSourceId, str2) && System.currentTimeMillis() - syncStatus.lastUpdated >= 600000L) {
                liveViewModel.refreshedSourceId = str2;
                liveViewModel.refreshSource(sourceInfo, true, true);
            }
        }
    }

    @Override
    public final void onPlaybackState(int state) {
        LiveViewModel liveViewModel = this.owner;
        StateFlowImpl stateFlowImpl = liveViewModel.uiState;
        if (state == 4 && ((LiveUiState) stateFlowImpl.getValue()).catchup != null) {
            Repositories repositories = liveViewModel.repositories;
            CatchupTarget catchupTarget = ((LiveUiState) stateFlowImpl.getValue()).catchup;
            if (catchupTarget != null) {
                ChannelInfo channel = catchupTarget.channel;
                EpgEvent epgEvent = catchupTarget.event;
                SourceInfo sourceInfo = ((LiveUiState) stateFlowImpl.getValue()).source;
                if (sourceInfo == null) {
                    // With no source to query for EPG events, playback returns to live at once.
                    LiveViewModel.returnToLive(liveViewModel, channel, 6);
                    return;
                }
                long end = epgEvent.endMs;
                // Searches the six hours (21600000 ms) after the current event ends and takes the
                // first match in iteration order.
                Iterable events = repositories.epgRepository.getEvents(sourceInfo.id, catchupTarget.channel, end, end + 21600000L);
                EpgEvent next = null;
                if (events != null) {
                    for (Object candidate : events) {
                        long start = ((EpgEvent) candidate).startMs;
                        // Next programme: starts at most a minute before the current one ends.
                        if (start >= end - 60000L && start > epgEvent.startMs) {
                            next = (EpgEvent) candidate;
                            break;
                        }
                    }
                }
                if (next != null) {
                    CatchupPolicy policy = repositories.catchupPolicy;
                    long now = ((Number) policy.clock.invoke()).longValue();
                    channel.getClass();
                    CatchupWindow window = policy.windowFor(channel);
                    // The next event plays from position 0 only if the channel's catchup window
                    // contains it at the policy clock's time. If it does not, or if no event
                    // matched, playback returns to live.
                    if (window != null && window.contains(next, now)) {
                        liveViewModel.playCatchup(channel, next, 0L);
                        return;
                    }
                }
                LiveViewModel.returnToLive(liveViewModel, channel, 6);
            }
        }
    }
}
