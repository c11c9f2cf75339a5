/*
 * Thrown when an extractor fails on its input.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorException extends IOException {
    public ExtractorException(String message, Throwable cause) {
        super(message, cause);
    }
}
