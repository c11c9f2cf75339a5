/*
 * Runs a text composable again with the arguments of its last run, when its restart scope is
 * invalidated. Kind 13: ComponentsKt.Caption.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComponentsKt.Caption with the text and modifier saved from its last run, when the
 * composer invokes this object as a restart lambda. The kind byte picks which composable to rerun;
 * only kind 13 is handled, and any other kind throws.
 */
public final class StringModifierRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    /**
     * The changed flags of the last run; invoke sets their lowest bit and passes them through
     * updateChangedFlags before calling Caption again.
     */
    public final int changed;
    public final String text;
    public final Modifier modifier;

    public StringModifierRestart(byte kind, int changed, String text, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 13) {
            throw new IllegalStateException("restart kind " + kind);
        }
        ComponentsKt.Caption(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
