/*
 * Runs a key again with the arguments it kept, when its restart scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one SearchBarKt.drawLetter call so that the composer can draw the same
 * key again. The text, callback, width, modifier and height go back in their original order.
 */
public final class LetterRestartLambda implements Function2<Object, Object, Unit> {
    public final String text;
    public final Callback callback;
    public final float width;
    public final Modifier2 modifier;
    public final float height;
    public final int changed;
    public final int defaults;

    public LetterRestartLambda(String text, Callback callback, float width, Modifier2 modifier, float height, int changed, int defaults) {
        this.text = text;
        this.callback = callback;
        this.width = width;
        this.modifier = modifier;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The raw composer is wrapped by Composer.of, and the kept changed bits pass through
        // SearchBarRestarts.flags. The defaults mask is passed as kept. The second argument of
        // invoke is not read.
        SearchBarKt.drawLetter(text, callback, width, modifier, height, Composer.of(composer), SearchBarRestarts.flags(changed), defaults);
        return Unit.INSTANCE;
    }
}
