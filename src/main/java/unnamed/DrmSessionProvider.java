/*
 * Supplies DRM sessions and crypto types for formats; EMPTY is a shared default and the start/stop
 * hooks do nothing unless overridden.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference;

import android.os.Looper;

public interface DrmSessionProvider {
    public static final EmptyDrmProvider EMPTY = new EmptyDrmProvider();

    public default void onStart() {
    }

    public default void onStop() {
    }

    DrmSessionReference acquireSession(DrmHost host, FormatInfo formatInfo);

    int getCryptoType(FormatInfo formatInfo);

    void prepare(Looper looper, PlayerId playerId);
}
