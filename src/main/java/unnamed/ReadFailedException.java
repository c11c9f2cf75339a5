/*
 * Thrown by an extractor's read when reading the input failed.
 */
package unnamed;

import java.io.IOException;

public final class ReadFailedException extends IOException {
    public ReadFailedException(String message) {
        super(message);
    }
}
