/*
 * The composer's marker for a remembered slot that holds no value yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerDefaults {
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }

    /** The empty slot as the search screen's composer (mu0.P) gives it. */
    public static final Sentinel EMPTY = uz.a;
}
