/*
 * Told when a MediaPeriod has finished preparing, and, as media3's SequenceableLoader.Callback,
 * when it wants to continue loading.
 */
package unnamed;

import androidx.media3.exoplayer.source.SequenceableLoader;

public interface PreparationCallback extends SequenceableLoader.Callback {
    void onPrepared(MediaPeriod mediaPeriod);
}
