/*
 * Reads camera-motion samples from the renderer's source, turns each 16-byte sample into three
 * float angles and hands them, with a time, to a listener installed through handleMessage. render
 * pulls samples in a loop until it is 100 ms ahead of the playback position or the source yields
 * nothing more. lastTimeUs records how far reading has got and is cleared on every position reset.
 * Disabling the renderer or resetting its position tells the listener to reset.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {

    public final DecoderInputBuffer buffer;
    public final ParsableByteArray parser;
    public long lastTimeUs;
    public CameraMotionListener listener;

    public CameraMotionRenderer() {
        super(6);
        this.buffer = new DecoderInputBuffer(1);
        this.parser = new ParsableByteArray();
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Message type 8 installs the listener, and every other message type is ignored.
        if (messageType == 8) {
            listener = (CameraMotionListener) message;
        }
    }

    @Override
    public final void onDisabled() {
        CameraMotionListener listener = this.listener;
        if (listener != null) listener.onCameraMotionReset();
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyframe) {
        // Setting Long.MIN_VALUE lets the look-ahead check in render pass again after a seek, even
        // to a position earlier than the last sample read; at positionUs 2,000,000 reading then
        // goes on until a sample at 2,100,000 or later.
        lastTimeUs = Long.MIN_VALUE;
        CameraMotionListener listener = this.listener;
        if (listener != null) listener.onCameraMotionReset();
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        do {
            // Read at most 100 ms ahead of the playback position.
            if (l() || lastTimeUs >= positionUs + 100000) break;

            DecoderInputBuffer decoderInputBuffer = buffer;
            decoderInputBuffer.clear();
            FormatHolder formatHolder = this.formatHolder;
            formatHolder.clear();
            // Any result other than -4 from readSource ends this call, and the next render call
            // starts the loop over.
            if (readSource(formatHolder, decoderInputBuffer, 0) != -4) break;
            if (decoderInputBuffer.isEndOfStream()) break;

            lastTimeUs = decoderInputBuffer.timeUs;
            // A sample with a time below v is still consumed, so lastTimeUs advances, but its
            // angles are never parsed or delivered.
            boolean isDecodeOnly = lastTimeUs < v;
            if (this.listener != null && !isDecodeOnly) {
                decoderInputBuffer.flip();
                ByteBuffer data = decoderInputBuffer.data;
                float[] angles;
                // A sample holds a 4-byte header followed by three float angles.
                if (data.remaining() != 16) {
                    angles = null;
                } else {
                    byte[] bytes = data.array();
                    int limit = data.limit();
                    ParsableByteArray scratch = parser;
                    scratch.reset(bytes, limit);
                    scratch.setPosition(data.arrayOffset() + 4);
                    angles = new float[3];
                    for (int i = 0; i < 3; i++) {
                        angles[i] = Float.intBitsToFloat(scratch.readLittleEndianInt());
                    }
                }
                if (angles != null) {
                    this.listener.onCameraMotion(lastTimeUs - u, angles);
                }
            }
        } while (true);
    }
}
