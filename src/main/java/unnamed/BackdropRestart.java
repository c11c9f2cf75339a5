/*
 * Runs ComponentsKt.Backdrop again with the arguments of its last run, when its restart scope is invalidated.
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
 * Holds the modifier, packed colour and changed flags of one Backdrop call so the runtime can
 * replay it when the scope is invalidated; the Integer the runtime passes in is ignored.
 */
public final class BackdropRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public BackdropRestart(Modifier modifier, long color, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into changed sets the force bit, so Backdrop runs its body on this restart
        // instead of skipping it as unchanged.
        ComponentsKt.Backdrop(modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
