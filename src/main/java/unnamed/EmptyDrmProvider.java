/*
 * DRM provider for players without DRM support: it hands out the empty session reference, reports
 * crypto type none (0) for clear formats and unsupported (1) for formats with DRM init data, and
 * needs no preparation.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference;

public final class EmptyDrmProvider implements DrmSessionProvider {
    @Override
    public DrmSessionReference acquireSession(DrmHost host, FormatInfo formatInfo) {
        return DrmSessionReference.EMPTY;
    }

    @Override
    public int getCryptoType(FormatInfo formatInfo) {
        return formatInfo.format.drmInitData != null ? 1 : 0;
    }

    @Override
    public void prepare(Looper looper, PlayerId playerId) {
    }
}
