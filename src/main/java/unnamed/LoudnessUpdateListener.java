/*
 * Loudness update listener that keeps the parameters the platform proposes for each codec
 * (the interface's default onLoudnessCodecUpdate returns them unchanged).
 */
package unnamed;

import android.media.LoudnessCodecController;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
