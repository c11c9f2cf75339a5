/*
 * Exception for a failing decoder that records the codec name in its message and keeps the
 * platform error code, or 0 when the cause is not a MediaCodec.CodecException.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends BaseMediaException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException cause, DiagnosticInfo codecInfo) {
        // A null codecInfo yields the message "Decoder failed: null".
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        int code;
        if(cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException)cause).getDiagnosticInfo();
            code = ((MediaCodec.CodecException)cause).getErrorCode();
        }
        else {
            code = 0;
        }

        this.errorCode = code;
    }
}
