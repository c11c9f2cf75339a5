/*
 * The track output a chunk reader writes its stream's samples to: media3's TrackOutput.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public interface DataSource extends TrackOutput {
}
