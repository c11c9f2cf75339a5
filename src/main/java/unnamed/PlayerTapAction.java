/*
 * The next-episode button's action: ends this episode as finished (its last position reported
 * once) and runs the current next-episode callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerTapAction implements Function0<Unit> {
    public final ExoPlayer player;
    public final MutableState onNextEpisode;
    public final MutableState endedReported;
    public final MutableState onReport;

    public PlayerTapAction(ExoPlayer player, MutableState onNextEpisode, MutableState endedReported, MutableState onReport) {
        this.player = player;
        this.onNextEpisode = onNextEpisode;
        this.endedReported = endedReported;
        this.onReport = onReport;
    }

    @Override
    public Unit invoke() {
        PlayerScreenKt.onPlaybackEnded(player, onNextEpisode, endedReported, onReport);
        return Unit.INSTANCE;
    }
}
