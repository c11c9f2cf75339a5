/*
 * Relays video pipeline events to a VideoRenderer. First-frame rendering, decoder resets and the
 * end of the video each update the renderer's state or its decoder. Size changes are ignored.
 */
package unnamed;

import androidx.media3.common.VideoSize;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoRendererListener implements VideoListener {
    public final VideoRenderer renderer;

    public VideoRendererListener(VideoRenderer videoRenderer) {
        renderer = videoRenderer;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onFirstFrameRendered() {
        Surface surface = renderer.outputSurface;
        // Without an output surface, the first frame is neither reported nor recorded.
        if (surface != null) {
            VideoRenderer videoRenderer = this.renderer;
            EventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                handler.post(new FrameRenderedEvent(eventDispatcher, surface, SystemClock.elapsedRealtime()));
            }
            // This is set even when no handler exists to receive the event.
            videoRenderer.renderedFirstFrame = true;
        }
    }

    @Override
    public final void onVideoDecoderReset() {
        VideoRenderer videoRenderer = this.renderer;
        // Dropped-buffer counters are updated only while a surface is attached.
        if (videoRenderer.outputSurface != null) {
            videoRenderer.updateDroppedBufferCounters(0, 1);
        }
    }

    @Override
    public final void onVideoEnded() {
        Decoder decoder = this.renderer.decoder;
        if (decoder != null) {
            decoder.signal();
        }
    }
}
