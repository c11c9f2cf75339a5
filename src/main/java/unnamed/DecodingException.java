/*
 * Thrown by an extractor's read when decoding the input failed.
 */
package unnamed;

import java.io.IOException;

public final class DecodingException extends IOException {
    public DecodingException(String message) {
        super(message);
    }
}
