/*
 * Runs PlayerScreenKt.playerScreen again with the arguments of its last run, when its restart scope
 * is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenRestart implements Function2<Composer, Integer, Unit> {
    public final PlayerRoute route;
    public final String title;
    public final String subtitle;
    public final String streamUrl;
    public final String playUrl;
    public final long startPositionMs;
    public final Function2 onDuration;
    public final Function0 onNextEpisode;
    public final Function0 onBack;
    public final int changed;

    public PlayerScreenRestart(PlayerRoute route, String title, String subtitle, String streamUrl, String playUrl,
            long startPositionMs, Function2 onDuration, Function0 onNextEpisode, Function0 onBack, int changed) {
        this.route = route;
        this.title = title;
        this.subtitle = subtitle;
        this.streamUrl = streamUrl;
        this.playUrl = playUrl;
        this.startPositionMs = startPositionMs;
        this.onDuration = onDuration;
        this.onNextEpisode = onNextEpisode;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PlayerScreenKt.playerScreen(route, title, subtitle, streamUrl, playUrl, startPositionMs, onDuration,
                onNextEpisode, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
