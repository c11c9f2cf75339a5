/*
 * Contract for a stream's seekability, its duration and the seek points for a given time.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;

public interface SeekMap {

    public default boolean b() {
        return false;
    }

    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();
}
