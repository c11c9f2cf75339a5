/*
 * Chooses the track option at the given index in the player: kind 0 among the audio tracks, kind 1
 * among the subtitles (whose "off" option turns them off). When preferLanguage is set, the chosen
 * track's language also becomes the preferred one.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackSelectHandler implements Function1<Integer, Unit> {
    public final ExoPlayer player;
    public final List options;
    public final boolean preferLanguage;
    public final byte kind;

    public TrackSelectHandler(ExoPlayer player, List options, boolean preferLanguage, byte kind) {
        this.player = player;
        this.options = options;
        this.preferLanguage = preferLanguage;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index) {
        TrackOption option = (TrackOption) options.get(index);
        switch (kind) {
            case 0:
                PlayerHelpersKt.selectTrack(player, 1, option, preferLanguage);
                return Unit.INSTANCE;
            case 1:
                PlayerHelpersKt.selectTrack(player, 3, option, preferLanguage);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("track kind " + kind);
        }
    }
}
