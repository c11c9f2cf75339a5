/*
 * Thrown when data read from the input fails its checksum.
 */
package unnamed;

import java.io.IOException;

public final class ChecksumException extends IOException {
    public ChecksumException(String message, Throwable cause) {
        super(message, cause);
    }
}
