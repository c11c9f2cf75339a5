/*
 * Thrown by an extractor's read when the input ends or exceeds a limit before a read is done.
 */
package unnamed;

import java.io.IOException;

public final class InputLimitException extends IOException {
    public InputLimitException(String message) {
        super(message);
    }
}
