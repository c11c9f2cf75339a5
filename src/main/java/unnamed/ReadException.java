/*
 * Thrown when reading the underlying data fails.
 */
package unnamed;

import java.io.IOException;

public final class ReadException extends IOException {
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
