/*
 * Told about the video output: media3's VideoSink.Listener (first frame, size changes), plus a
 * reset of the video decoder and the end of the video.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public interface VideoListener extends VideoSink.Listener {
    void onVideoDecoderReset();

    void onVideoEnded();
}
