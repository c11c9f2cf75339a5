/*
 * Thrown by an extractor's read when the input's format is not recognised.
 */
package unnamed;

import java.io.IOException;

public final class UnknownInputException extends IOException {
    public UnknownInputException(String message) {
        super(message);
    }
}
