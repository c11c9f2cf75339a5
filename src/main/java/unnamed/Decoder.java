/*
 * The platform codec a video renderer decodes with; signal marks the end of its input stream.
 */
package unnamed;

import android.media.MediaCodec;

public final class Decoder {
    public final MediaCodec codec;

    public Decoder(MediaCodec codec) {
        this.codec = codec;
    }

    public void signal() {
        codec.signalEndOfInputStream();
    }
}
