/*
 * Contract for one media period: track selection, preparation, seeking, buffering queries and
 * buffer discard, on top of SequenceableLoader.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelection;

public interface MediaPeriod extends SequenceableLoader {

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    long getBufferedPositionUs();

    long seekToUs(long positionUs, SeekParameters seekParameters);

    void prepare(PreparationCallback callback, long positionUs);

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    long getAdjustedSeekPositionUs(long positionUs);

    void discardBuffer(long positionUs);

    /**
     * The default does nothing, so implementers need not override it.
     */
    default void clearPendingState(){ };

}
