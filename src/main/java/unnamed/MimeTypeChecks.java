/*
 * MIME type classes through media3's MimeTypes: video, audio, image.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

/**
 * Static calls into media3's MimeTypes. Each one checks whether a MIME type string's top-level
 * type is video, audio or image.
 */
public final class MimeTypeChecks {
    private MimeTypeChecks() {
    }

    public static boolean isVideo(String mimeType) {
        return MimeTypes.isVideo(mimeType);
    }

    public static boolean isAudio(String mimeType) {
        return MimeTypes.isAudio(mimeType);
    }

    public static boolean isImage(String mimeType) {
        return MimeTypes.isImage(mimeType);
    }
}
