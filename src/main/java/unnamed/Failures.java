/*
 * Failures of the collection copies: noSuchElement reports an element asked of an empty one.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {
    private Failures() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
