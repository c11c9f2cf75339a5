/*
 * Runs ComponentsKt.ProgressBar again with the arguments of its last run, when its restart scope is invalidated.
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
 * Holds the arguments of the last ComponentsKt.ProgressBar call, including its changed and
 * defaults bit masks, and when Compose invokes it with a composer, runs ProgressBar again with
 * them; the Integer argument is not used.
 */
public final class ProgressBarRestart implements Function2<Composer, Integer, Unit> {
    public final float progress;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public ProgressBarRestart(float progress, Modifier modifier, long color, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is set in the saved changed mask before updateChangedFlags adjusts it, while
        // defaults passes through unchanged, so parameters left at their defaults stay defaulted.
        ComponentsKt.ProgressBar(progress, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
