/*
 * Runs ComponentsKt.StatusCard again with the arguments of its last run, when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each field keeps one argument of the last StatusCard call. invoke passes them back in the same
 * order, so a field added to StatusCard must also be added here and in the constructor.
 */
public final class StatusCardRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final String detail;
    public final ContentColors accentColor;
    public final long subtitleColor;
    public final boolean favorite;
    public final boolean enabled;
    public final ComposableLambda trailing;
    public final Function0 onLongClick;
    /**
     * These are Compose's change flags for the parameters: changed covers the first group of
     * parameters and changed1 the rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults is a bitmask of the parameters that were left at their default values, so the rerun
     * picks the same defaults again.
     */
    public final int defaults;

    public StatusCardRestart(String title, boolean selected, Function0 onClick, Modifier modifier, String subtitle, String detail, ContentColors accentColor, long subtitleColor, boolean favorite, boolean enabled, ComposableLambda trailing, Function0 onLongClick, int changed, int changed1, int defaults) {
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.detail = detail;
        this.accentColor = accentColor;
        this.subtitleColor = subtitleColor;
        this.favorite = favorite;
        this.enabled = enabled;
        this.trailing = trailing;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into changed sets the force bit, so the rerun executes the group instead of
        // skipping it. That bit lives only in the first flags word, which is why changed1 is
        // passed on without it. Both words go through updateChangedFlags as the runtime expects
        // for a restarted group.
        ComponentsKt.StatusCard(title, selected, onClick, modifier, subtitle, detail, accentColor, subtitleColor, favorite, enabled,
                trailing, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
