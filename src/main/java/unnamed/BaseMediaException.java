/*
 * Base of the decoder exceptions: media3's DecoderException with a message and a cause.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;

public class BaseMediaException extends DecoderException {
    public BaseMediaException(String message, Throwable cause) {
        super(message, cause);
    }
}
