/*
 * Runs the keyboard again with the arguments it kept, when its restart scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one SearchBarKt.drawKeyboard call so that the composer can run it again.
 * Only the flags are adjusted on the rerun; every other argument goes back exactly as it was kept.
 */
public final class KeyboardRestartLambda implements Function2<Object, Object, Unit> {
    public final Consumer2 onKey;
    public final Modifier2 modifier;
    public final FocusModifier focus;
    public final float keySize;
    public final int changed;
    public final int defaults;

    public KeyboardRestartLambda(Consumer2 onKey, Modifier2 modifier, FocusModifier focus, float keySize, int changed, int defaults) {
        this.onKey = onKey;
        this.modifier = modifier;
        this.focus = focus;
        this.keySize = keySize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The raw composer is wrapped by Composer.of, and the kept changed bits pass through
        // SearchBarRestarts.flags. The defaults mask is passed as kept. The second argument of
        // invoke is not read.
        SearchBarKt.drawKeyboard(onKey, modifier, focus, keySize, Composer.of(composer), SearchBarRestarts.flags(changed), defaults);
        return Unit.INSTANCE;
    }
}
