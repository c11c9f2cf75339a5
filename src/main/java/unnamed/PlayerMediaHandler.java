/*
 * Seeks to a point of the seek bar (kind 10): the argument is the fraction of the bar's width,
 * 0 to 1, and the target is that fraction of the known duration. With the duration still unknown
 * nothing moves.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerMediaHandler implements Function1<Float, Unit> {
    public final ExoPlayer player;
    public final Clock duration;
    public final Clock position;
    public final Clock hideDeadline;
    public final byte kind;

    public PlayerMediaHandler(ExoPlayer player, Clock duration, Clock position, Clock hideDeadline, byte kind) {
        this.player = player;
        this.duration = duration;
        this.position = position;
        this.hideDeadline = hideDeadline;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Float fraction) {
        long durationMs = duration.get();
        if (durationMs > 0L) {
            long target = (long) (ThemeAccess.coerceIn(fraction, 0.0F, 1.0F) * durationMs);
            PlayerScreenKt.seekBy(player, duration, position, hideDeadline, target - player.getCurrentPosition());
        }
        return Unit.INSTANCE;
    }
}
