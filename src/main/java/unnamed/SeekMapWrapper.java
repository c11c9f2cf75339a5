/*
 * The seek map of a stream that starts at an offset in its input: durations and seekability come
 * from the wrapped map, and every seek point's position is moved by the offset the input wrapper
 * keeps in its position.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SeekMapWrapper implements SeekMap {
    public final BitSetInput input;
    public final SeekMap delegate;
    public final SeekMap seekMap;

    public SeekMapWrapper(BitSetInput input, SeekMap delegate, SeekMap seekMap) {
        this.input = input;
        this.delegate = delegate;
        this.seekMap = seekMap;
    }

    @Override
    public boolean isSeekable() {
        return delegate.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return delegate.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        SeekPoints points = seekMap.getSeekPoints(timeUs);
        long offset = input.position;
        return new SeekPoints(
                new SeekPoint(points.first.timeUs, points.first.position + offset),
                new SeekPoint(points.second.timeUs, points.second.position + offset));
    }
}
