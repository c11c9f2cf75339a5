/*
 * Told when a video frame is about to be rendered: media3's VideoFrameMetadataListener, its
 * callback passed on to onFrameRendered.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public interface RenderListener extends VideoFrameMetadataListener {
    void onFrameRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);

    @Override
    default void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        onFrameRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }
}
