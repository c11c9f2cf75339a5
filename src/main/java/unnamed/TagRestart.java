/*
 * Runs ComponentsKt.Tag again with the arguments of its last run, when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TagRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final ContentColors dotColor;
    public final int changed;
    public final int defaults;

    public TagRestart(String text, long textColor, long backgroundColor, ContentColors dotColor, int changed, int defaults) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.dotColor = dotColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComponentsKt.Tag(text, textColor, backgroundColor, dotColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
