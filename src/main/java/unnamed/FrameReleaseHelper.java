/*
 * Keeps the output surface told the video's frame rate: update passes frameRate (0 when unknown,
 * -1) to Surface.setFrameRate on API 30 and later when it changed since the last call, or always
 * when forced.
 */
package unnamed;

import android.os.Build;
import android.view.Surface;

public final class FrameReleaseHelper {
    public Surface surface;
    public float frameRate = -1.0F;
    public float surfaceFrameRate;

    public void update(boolean force) {
        float rate = frameRate == -1.0F ? 0.0F : frameRate;
        if (surface == null || Build.VERSION.SDK_INT < 30 || (!force && rate == surfaceFrameRate)) {
            return;
        }
        surfaceFrameRate = rate;
        surface.setFrameRate(rate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
    }
}
