/*
 * The video renderer's state its listeners read and change: the output surface, the event
 * dispatcher, whether the first frame was rendered, the decoder and codec, and the frame release
 * control. updateDroppedBufferCounters counts dropped input and decoder buffers; applyFrameRate
 * passes the release helper's frame rate to the codec as its operating rate.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

public final class VideoRenderer {
    public Surface outputSurface;
    public EventDispatcher eventDispatcher;
    public boolean renderedFirstFrame;
    public Decoder decoder;
    public MediaCodec codec;
    public FrameReleaseOwner releaseControl;
    public int droppedInputBufferCount;
    public int droppedDecoderBufferCount;
    public int droppedBufferCount;

    public void updateDroppedBufferCounters(int droppedInputBuffers, int droppedDecoderBuffers) {
        droppedInputBufferCount += droppedInputBuffers;
        droppedDecoderBufferCount += droppedDecoderBuffers;
        droppedBufferCount += droppedInputBuffers + droppedDecoderBuffers;
    }

    public void applyFrameRate(MediaCodec codec) {
        float frameRate = releaseControl.releaseHelper.frameRate;
        if (codec == null || frameRate == -1.0F) {
            return;
        }
        Bundle params = new Bundle();
        params.putFloat(MediaFormat.KEY_OPERATING_RATE, frameRate);
        codec.setParameters(params);
    }
}
