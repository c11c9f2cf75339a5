/*
 * Links the player to the screen while the screen shows it: listens to the player (playing,
 * buffering, started, tracks changed, end, errors) and loads the stream at the start position.
 * At the end of playback the episode is reported as finished and the next-episode callback runs,
 * or the back callback when there is no next episode. A stream that fails before it ever started
 * is tried once more as HLS; any other error is shown. Disposing removes the listener.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class PlayerEventHandler implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final ExoPlayer player;
    public final long startPositionMs;
    public final MutableState isPlaying;
    public final MutableState isBuffering;
    public final MutableState onNextEpisode;
    public final MutableState endedReported;
    public final MutableState onReport;
    public final MutableState errorMessage;
    public final MutableState onBack;
    public final Counter tracksVersion;
    public final MutableState hasStarted;
    public final Clock position;
    public final PlayerRoute route;
    public final String streamUrl;
    public final String playUrl;

    public PlayerEventHandler(ExoPlayer player, long startPositionMs, MutableState isPlaying, MutableState isBuffering,
            MutableState onNextEpisode, MutableState endedReported, MutableState onReport, MutableState errorMessage,
            MutableState onBack, Counter tracksVersion, MutableState hasStarted, Clock position, PlayerRoute route,
            String streamUrl, String playUrl) {
        this.player = player;
        this.startPositionMs = startPositionMs;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.onNextEpisode = onNextEpisode;
        this.endedReported = endedReported;
        this.onReport = onReport;
        this.errorMessage = errorMessage;
        this.onBack = onBack;
        this.tracksVersion = tracksVersion;
        this.hasStarted = hasStarted;
        this.position = position;
        this.route = route;
        this.streamUrl = streamUrl;
        this.playUrl = playUrl;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        Player.Listener listener = new Player.Listener() {
            private boolean triedHls;

            @Override
            public void onIsPlayingChanged(boolean playing) {
                isPlaying.setValue(playing);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                isBuffering.setValue(state == Player.STATE_BUFFERING || state == Player.STATE_IDLE);
                if (state == Player.STATE_READY) {
                    hasStarted.setValue(Boolean.TRUE);
                } else if (state == Player.STATE_ENDED) {
                    PlayerScreenKt.onPlaybackEnded(player, onNextEpisode.getValue() != null ? onNextEpisode : onBack,
                            endedReported, onReport);
                }
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                tracksVersion.set(tracksVersion.get() + 1);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (!Boolean.TRUE.equals(hasStarted.getValue()) && !triedHls && !NumberParser.contains(streamUrl, "m3u8")) {
                    triedHls = true;
                    PlayerScreenKt.prepareMedia(route, streamUrl, player, playUrl, true, position.get());
                    return;
                }
                String message = error.getMessage();
                errorMessage.setValue(message != null ? message : error.getErrorCodeName());
            }
        };
        player.addListener(listener);
        PlayerScreenKt.prepareMedia(route, streamUrl, player, playUrl, false, startPositionMs);
        return () -> player.removeListener(listener);
    }
}
