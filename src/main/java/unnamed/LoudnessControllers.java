/*
 * Creates the platform LoudnessCodecController for an audio session, its updates delivered on the
 * calling thread to the given listener.
 */
package unnamed;

import android.media.LoudnessCodecController;

import com.google.common.util.concurrent.MoreExecutors;

public final class LoudnessControllers {
    private LoudnessControllers() {
    }

    public static LoudnessCodecController create(int sessionId, LoudnessUpdateListener listener) {
        return LoudnessCodecController.create(sessionId, MoreExecutors.directExecutor(), listener);
    }
}
