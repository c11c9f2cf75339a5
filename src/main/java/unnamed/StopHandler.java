/*
 * Runs when the app stops (kind 22): reports where playback is, unless the end was already
 * reported, and pauses the player.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopHandler implements Function0<Unit> {
    public final ExoPlayer player;
    public final MutableState endedReported;
    public final MutableState onReport;
    public final byte kind;

    public StopHandler(ExoPlayer player, MutableState endedReported, MutableState onReport, byte kind) {
        this.player = player;
        this.endedReported = endedReported;
        this.onReport = onReport;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        PlayerScreenKt.reportPosition(player, endedReported, onReport);
        player.pause();
        return Unit.INSTANCE;
    }
}
