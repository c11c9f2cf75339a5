/*
 * Writes values into the layout node being emitted, as the composer's Updater does: the setter runs
 * when the node is being created or when the value differs from the one remembered for it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Called after the node's key hash is set; set above already applied every value to the node,
     * so nothing is left waiting here.
     */
    public static void syncNode(Composer composer) {
    }
}
