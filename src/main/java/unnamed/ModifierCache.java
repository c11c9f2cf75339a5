/*
 * Materializes a modifier for the current composition: composed modifiers are resolved and
 * composition-local reads bound, before the modifier is set on a layout node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierCache {
    private ModifierCache() {
    }

    public static Modifier C(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier compose(Composer composer, Modifier modifier) {
        return C(composer, modifier);
    }
}
