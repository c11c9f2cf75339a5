/*
 * Where a DRM session reports its events: media3's DrmSessionEventListener.EventDispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmHost extends DrmSessionEventListener.EventDispatcher {
}
