/*
 * Thrown by an extractor's read when the stream's format is not supported.
 */
package unnamed;

import java.io.IOException;

public final class StreamFormatException extends IOException {
    public StreamFormatException(String message) {
        super(message);
    }
}
