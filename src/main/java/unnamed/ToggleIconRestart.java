/*
 * Runs ComponentsKt.ToggleIcon again with the arguments of its last run, when its restart scope is invalidated.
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
 * Compose calls invoke with the composer to recompose in, and the Integer it passes is not read.
 */
public final class ToggleIconRestart implements Function2<Composer, Integer, Unit> {
    public final boolean checked;
    public final Modifier modifier;
    /**
     * changed and defaults are the flag words of the last ToggleIcon call, and they go back into
     * the rerun.
     */
    public final int changed;
    public final int defaults;

    public ToggleIconRestart(boolean checked, Modifier modifier, int changed, int defaults) {
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the changed flags marks the run as forced, so ToggleIcon runs its body
        // instead of skipping. updateChangedFlags then adjusts the per-parameter bits for the new
        // call.
        ComponentsKt.ToggleIcon(checked, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
