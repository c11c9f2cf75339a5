/*
 * Thrown by an extractor's read when the input holds data that is not valid.
 */
package unnamed;

import java.io.IOException;

public final class InvalidInputException extends IOException {
    public InvalidInputException(String message) {
        super(message);
    }
}
