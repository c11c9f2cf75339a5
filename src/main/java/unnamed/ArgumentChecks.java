/*
 * Argument check through media3's Assertions: a false expression throws IllegalArgumentException.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
