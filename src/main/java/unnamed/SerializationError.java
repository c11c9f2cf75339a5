/*
 * A JSON encoding error whose message carries a hint on how to fix it.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class SerializationError extends SerializationException {
    public SerializationError(String message, String hint) {
        super(message + "\n" + hint);
    }
}
