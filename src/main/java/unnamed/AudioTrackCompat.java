/*
 * Static helpers that set a Context on an AudioTrack builder and call setSurfaceLifecycle(2) on a
 * SurfaceView.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.view.SurfaceView;

public abstract class AudioTrackCompat {
    public static void applyContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void applyLifecycle(SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }
}
