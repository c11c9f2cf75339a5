/*
 * Runs a composable that takes only a modifier again, when its restart scope is invalidated.
 * Kind 0: ComponentsKt.FavoriteStar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda that Compose runs when the captured scope is invalidated. It calls FavoriteStar
 * again with the same modifier and change flags.
 */
public final class ModifierRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ModifierRestart(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only kind 0 has a target; any other kind throws.
        if (kind != 0) {
            throw new IllegalStateException("restart kind " + kind);
        }
        // Setting the low bit asks FavoriteStar to recompose rather than skip, and
        // updateChangedFlags adjusts the captured bits for this later call.
        ComponentsKt.FavoriteStar(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
