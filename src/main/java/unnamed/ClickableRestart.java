/*
 * Runs a clickable composable again with the arguments of its last run, when its restart scope is
 * invalidated. Kind 4: ComponentsKt.Placeholder.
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
 * Replays one Placeholder call with the composer Compose passes in, reusing the stored click,
 * modifier, content and flags; any kind but 4 throws IllegalStateException.
 */
public final class ClickableRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final Modifier modifier;
    public final ComposableLambda content;
    /**
     * The changed flags of the call being replayed; they are reused on every restart, not
     * recomputed.
     */
    public final int changed;
    public final byte kind;

    public ClickableRestart(Function0 onClick, Modifier modifier, ComposableLambda content, int changed, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 4) {
            throw new IllegalStateException("restart kind " + kind);
        }
        // Setting bit 1 marks this as a forced recomposition, so Placeholder runs its body even
        // though the stored arguments have not changed.
        ComponentsKt.Placeholder(onClick, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
