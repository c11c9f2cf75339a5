/*
 * Thrown when a seek in the input fails.
 */
package unnamed;

import java.io.IOException;

public final class SeekException extends IOException {
    public SeekException(String message, Throwable cause) {
        super(message, cause);
    }
}
