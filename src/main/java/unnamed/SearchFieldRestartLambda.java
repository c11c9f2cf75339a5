/*
 * Runs the search field again with the arguments it kept, when its restart scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the search field's query, modifier, placeholder text, show flag and the Compose changed
 * and defaults bits it was called with. invoke hands them back to SearchBarKt.drawSearchField with
 * the composer the scope passes and ignores the second argument.
 */
public final class SearchFieldRestartLambda implements Function2<Object, Object, Unit> {
    public final String query;
    public final Modifier2 modifier;
    public final String placeholder;
    public final boolean showPlaceholder;
    public final int changed;
    public final int defaults;

    public SearchFieldRestartLambda(String query, Modifier2 modifier, String placeholder, boolean showPlaceholder, int changed, int defaults) {
        this.query = query;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.showPlaceholder = showPlaceholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Bit 0 is set on the kept changed flags before Compose's updateChangedFlags; defaults
        // pass through unchanged.
        SearchBarKt.drawSearchField(query, modifier, placeholder, showPlaceholder, Composer.of(composer), SearchBarRestarts.flags(changed), defaults);
        return Unit.INSTANCE;
    }
}
