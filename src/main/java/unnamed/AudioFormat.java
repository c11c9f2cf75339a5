/*
 * Header of one stream in a chunked container: its four-character stream type, the time scale and
 * rate its length is counted in, and its length. getTrackType maps the stream type to media3's
 * track types: audio 1, video 2, text 3, and -1 for any other.
 */
package unnamed;

public final class AudioFormat {
    public final int streamType;
    public final int scale;
    public final int rate;
    public final int length;

    public AudioFormat(int streamType, int scale, int rate, int length) {
        this.streamType = streamType;
        this.scale = scale;
        this.rate = rate;
        this.length = length;
    }

    public int getTrackType() {
        switch (streamType) {
            case 0x73647561: // "auds"
                return 1;
            case 0x73646976: // "vids"
                return 2;
            case 0x73747874: // "txts"
                return 3;
            default:
                return -1;
        }
    }
}
