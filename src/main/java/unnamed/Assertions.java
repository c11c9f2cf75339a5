/*
 * State checks of the subtitle and list helpers: failState reports a state that cannot be reached,
 * fail reports an empty collection asked for an element.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Assertions {
    private Assertions() {
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }
}
