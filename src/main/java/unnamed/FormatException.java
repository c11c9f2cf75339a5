/*
 * Thrown when the input's data has a format the reader cannot handle.
 */
package unnamed;

import java.io.IOException;

public final class FormatException extends IOException {
    public FormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
