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

    public static void checkIndex(int index, int size) {
        androidx.media3.common.util.Assertions.checkIndex(index, 0, size);
    }

    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** A required condition failed: IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
