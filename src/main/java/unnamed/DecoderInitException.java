/*
 * Exception for a failed decoder setup. It carries a decoder name, a recoverable flag, optional
 * diagnostics and an error-code string.
 */
package unnamed;

import androidx.media3.common.Format;

public final class DecoderInitException extends Exception {
    public final String decoderName;
    public final boolean recoverable;
    public final DiagnosticInfo diagnosticInfo;
    public final String errorCode;

    /**
     * The message combines code and format. The error code is a fixed prefix, then "neg_" for
     * negative codes, then the absolute value, so -49999 ends in neg_49999 and 3 ends in _3.
     * diagnosticInfo is always null here.
     */
    public DecoderInitException(Format format, CodecLookupException th, boolean recoverable, int code) {
        this(
                "Decoder init failed: [" + code + "], " + format,
                th,
                format.sampleMimeType,
                recoverable,
                null,
                "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (code < 0 ? "neg_" : "") + Math.abs(code)
        );
    }

    public DecoderInitException(String str, Throwable th, String str2, boolean z, DiagnosticInfo diagnosticInfo, String str3) {
        super(str, th);
        this.decoderName = str2;
        this.recoverable = z;
        this.diagnosticInfo = diagnosticInfo;
        this.errorCode = str3;
    }
}
