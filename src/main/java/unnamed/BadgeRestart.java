/*
 * Runs ComponentsKt.Badge again with the arguments of its last run, when its restart scope is invalidated.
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
 * Keeps every argument of a Badge call, including the defaults mask of parameters left at their
 * defaults, so the restart replays the call exactly as it was made.
 */
public final class BadgeRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final ComposableLambda trailing;
    public final int changed;
    public final int defaults;

    public BadgeRestart(String text, Function0 onClick, Modifier modifier, boolean selected, ComposableLambda trailing, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments follow the order ComponentsKt.Badge takes them (flags, defaults and trailing
        // first, text and selected last), not the field order; defaults goes through as stored,
        // while changed gets the force bit 1 so Badge does not skip.
        ComponentsKt.Badge(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, trailing, onClick, composer, modifier, text, selected);
        return Unit.INSTANCE;
    }
}
