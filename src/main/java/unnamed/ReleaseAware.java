/*
 * Receives a media source's DRM session events: media3's DrmSessionEventListener, whose callbacks
 * all do nothing unless overridden.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public interface ReleaseAware extends DrmSessionEventListener {
}
