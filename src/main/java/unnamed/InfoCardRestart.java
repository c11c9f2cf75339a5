/*
 * Runs ComponentsKt.InfoCard again with the arguments of its last run, when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoCardRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final boolean emphasized;
    public final ComposableLambda trailing;
    public final int changed;
    public final int defaults;

    public InfoCardRestart(String text, Function0 onClick, Modifier modifier, boolean selected, boolean enabled, boolean emphasized, ComposableLambda trailing, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.emphasized = emphasized;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComponentsKt.InfoCard(text, onClick, modifier, selected, enabled, emphasized, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
