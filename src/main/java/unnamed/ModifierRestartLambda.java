/*
 * Runs a composable that takes only a modifier again, when its restart scope is invalidated. Kind 2:
 * the search icon (SearchBarKt.drawSearchIcon).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierRestartLambda implements Function2<Object, Object, Unit> {
    public final Modifier2 modifier;
    public final int changed;
    public final byte kind;

    public ModifierRestartLambda(Modifier2 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        SearchBarKt.drawSearchIcon(modifier, Composer.of(composer), SearchBarRestarts.flags(changed));
        return Unit.INSTANCE;
    }
}
