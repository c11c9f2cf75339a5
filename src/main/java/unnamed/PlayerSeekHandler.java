/*
 * The play/pause button's action (kind 6): pauses a playing player or resumes a paused one, and
 * keeps the controls up for another 4 seconds.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerSeekHandler implements Function0<Unit> {
    public final ExoPlayer player;
    public final Clock hideDeadline;
    public final byte kind;

    public PlayerSeekHandler(ExoPlayer player, Clock hideDeadline, byte kind) {
        this.player = player;
        this.hideDeadline = hideDeadline;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
        PlayerScreenKt.resetHideTimer(hideDeadline);
        return Unit.INSTANCE;
    }
}
