/*
 * Runs PlayerScreenKt.playbackControls again with the arguments of its last run, when its restart
 * scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one playbackControls call, so that invoking it with a composer repeats
 * that call unchanged.
 */
public final class PlaybackControlsRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final long positionMs;
    public final long durationMs;
    public final boolean isPlaying;
    public final FocusRequester focusRequester;
    public final Function0 onPlayPause;
    public final Function0 onSettings;
    public final Function0 onSeekBack;
    public final Function0 onSeekForward;
    public final Function0 onNextEpisode;
    public final Function1 onSeek;
    /**
     * The change flags the earlier call received; every run reuses these instead of taking new
     * ones.
     */
    public final int changed;

    public PlaybackControlsRestart(String title, String subtitle, long positionMs, long durationMs, boolean isPlaying,
            FocusRequester focusRequester, Function0 onPlayPause, Function0 onSettings, Function0 onSeekBack,
            Function0 onSeekForward, Function0 onNextEpisode, Function1 onSeek, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isPlaying = isPlaying;
        this.focusRequester = focusRequester;
        this.onPlayPause = onPlayPause;
        this.onSettings = onSettings;
        this.onSeekBack = onSeekBack;
        this.onSeekForward = onSeekForward;
        this.onNextEpisode = onNextEpisode;
        this.onSeek = onSeek;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them, which marks the
        // repeated call as forced rather than skippable. Every other argument is a stored final
        // field, so running with different values needs a new instance.
        PlayerScreenKt.playbackControls(title, subtitle, positionMs, durationMs, isPlaying, focusRequester, onPlayPause,
                onSettings, onSeekBack, onSeekForward, onNextEpisode, onSeek, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
