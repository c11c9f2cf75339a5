/*
 * Where an extractor puts what it finds, in the form its wrappers use: one media3 TrackOutput per
 * track id, the end of the tracks, and the stream's SeekMap.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void setSeekMap(SeekMap seekMap);
}
