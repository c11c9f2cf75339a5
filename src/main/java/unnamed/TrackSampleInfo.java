/*
 * A track queued for writing to a container, with a sample that carries the track's format.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TrackSampleInfo {
    public final Sample sample;

    public TrackSampleInfo(Format format) {
        this.sample = new Sample(format);
    }

    /** A sample of the track and its format. */
    public static final class Sample {
        public final Format format;

        public Sample(Format format) {
            this.format = format;
        }
    }
}
