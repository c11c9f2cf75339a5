/*
 * Checks of the app's Java code: a when over an enum or a sealed family that met a value it has no
 * branch for.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Checks {
    private Checks() {
    }

    public static void unexpected(Object value) {
        throw new NoWhenBranchMatchedException("No branch for " + value);
    }

    /** A required condition failed: IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
