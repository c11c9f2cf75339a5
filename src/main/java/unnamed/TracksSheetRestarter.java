/*
 * Runs AppUi.showPlayerTracksSheet again with the arguments of its last run when its restart scope
 * is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each field holds one argument of the last AppUi.showPlayerTracksSheet call, in that method's
 * parameter order, so a restart repeats the call with the same values.
 */
public final class TracksSheetRestarter implements Function2<Composer, Integer, Unit> {
    public final ExoPlayer player;
    public final int host;
    public final Action onDismiss;
    public final Modifier modifier;
    public final boolean isPortrait;
    /**
     * pictureOptions is the same list object that call received, not a copy, so later changes to
     * that list show in the restarted run.
     */
    public final ArrayList pictureOptions;
    public final int pictureSelected;
    public final Function1 onSelectPicture;
    public final int changed;
    /**
     * defaults marks which optional parameters took their default values, and it is passed back
     * unchanged.
     */
    public final int defaults;

    public TracksSheetRestarter(ExoPlayer player, int host, Action onDismiss, Modifier modifier, boolean isPortrait,
            ArrayList pictureOptions, int pictureSelected, Function1 onSelectPicture, int changed, int defaults) {
        this.player = player;
        this.host = host;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.isPortrait = isPortrait;
        this.pictureOptions = pictureOptions;
        this.pictureSelected = pictureSelected;
        this.onSelectPicture = onSelectPicture;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // A restart has to run even when no argument changed: changed | 1 sets the force bit, and
        // updateChangedFlags prepares the other bits before the sheet composes again in the given
        // composer.
        AppUi.showPlayerTracksSheet(player, host, onDismiss, modifier, isPortrait, pictureOptions, pictureSelected, onSelectPicture,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
