/*
 * Iteration past the end of a persistent list: throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class bl0 {
    private bl0() {
    }

    public static void g() {
        throw new NoSuchElementException();
    }
}
