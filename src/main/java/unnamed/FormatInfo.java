/*
 * The media3 Format a DRM provider is asked about.
 */
package unnamed;

import androidx.media3.common.Format;

public final class FormatInfo {
    public final Format format;

    public FormatInfo(Format format) {
        this.format = format;
    }
}
