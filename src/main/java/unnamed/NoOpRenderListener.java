/*
 * Render listener whose frame-rendered callback does nothing, so every frame notification it
 * receives is dropped.
 */
package unnamed;

import androidx.media3.common.Format;

import android.media.MediaFormat;

public final class NoOpRenderListener implements RenderListener {
    @Override
    public final void onFrameRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
    }
}
