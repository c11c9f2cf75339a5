/*
 * SeekMap that reports itself seekable and maps any time to a single point at that same time and
 * byte position 0. The duration it reports is the constant -9223372036854775807.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class UnseekableSeekMap implements SeekMap {
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        SeekPoint seekPoint = new SeekPoint(j, 0L);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return C.TIME_UNSET;
    }
}
