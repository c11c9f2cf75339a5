/*
 * Builds a seek index for one stream of track type 1 or 2. The constructor derives a format tag
 * from the stream index, computes the duration in microseconds from the format's length, scale and
 * rate, and allocates two 512-entry arrays. getSeekPoints turns a time into a frame number, finds
 * it in frameIndices and returns the matching points, or a single point at time 0 and position
 * lastSeekUs when no entries exist.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

public final class WavSeekMapBuilder {
    public int channelCount;
    public int frameCount;
    public int chunkSize;
    public int chunkBytesRemaining;
    public int entryCount;
    public final AudioFormat format;
    public final boolean isVbr;
    public final int formatTag;
    public final long durationUs;
    public final DataSource source;
    public final int frameSize;
    public long lastSeekUs;
    public long[] timesUs;
    public int[] frameIndices;
    public int bytesPerFrame;

    public WavSeekMapBuilder(int i, AudioFormat audioFormat, DataSource dataSource, boolean z) {
        int length = audioFormat.length;
        format = audioFormat;
        isVbr = z;
        int trackType = audioFormat.getTrackType();
        // Any track type other than 1 or 2 fails this check.
        ArgumentChecks.check(trackType == 1 || trackType == 2);
        int tagBase = trackType == 2 ? 1667497984 : 1651965952;
        // Stream index as two ASCII digits
        int streamDigits = (i % 10 + 48) << 8 | (i / 10 + 48);
        formatTag = tagBase | streamDigits;
        // durationUs is length × scale × 1,000,000 / rate, rounded down: length 100, scale 1 and
        // rate 25 give 4,000,000.
        durationUs = MimeTypes.scaleLargeValue(length, audioFormat.scale * 1000000L, audioFormat.rate, RoundingMode.DOWN);
        source = dataSource;
        // frameSize is set only for track type 2; every other type gets -1.
        frameSize = trackType == 2 ? streamDigits | 0x62640000 : -1;
        lastSeekUs = -1L;
        timesUs = new long[512];
        frameIndices = new int[512];
        bytesPerFrame = length;
    }

    public final SeekPoint getSeekPoint(int i) {
        // The per-frame time is durationUs / bytesPerFrame, truncated first, then multiplied by
        // the entry's frame index: 4,000,000 / 100 = 40,000, so frame index 3 gives 120,000. The
        // second value comes from timesUs[i].
        long timeUs = this.durationUs / (long) bytesPerFrame * (long) frameIndices[i];
        long position = timesUs[i];
        return new SeekPoint(timeUs, position);
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        if (entryCount != 0) {
            long frames = (long) bytesPerFrame;
            // The target frame uses the same truncated per-frame time: 130,000 / 40,000 = 3.
            int target = (int) (timeUs / (this.durationUs / frames));
            int index = MimeTypes.binarySearchFloor(frameIndices, target, true, true);
            // An exact frame match returns the same point as both the lower and upper bound.
            if (frameIndices[index] == target) {
                SeekPoint seekPoint = getSeekPoint(index);
                return new SeekPoints(seekPoint, seekPoint);
            }
            SeekPoint seekPoint2 = getSeekPoint(index);
            int next = index + 1;
            // Otherwise the found entry is paired with the next one when that index still fits in
            // the array.
            if (next < timesUs.length) {
                return new SeekPoints(seekPoint2, getSeekPoint(next));
            }
            return new SeekPoints(seekPoint2, seekPoint2);
        }
        // With no entries, both bounds are time 0 at lastSeekUs, which starts at -1.
        SeekPoint seekPoint3 = new SeekPoint(0L, this.lastSeekUs);
        return new SeekPoints(seekPoint3, seekPoint3);
    }
}
