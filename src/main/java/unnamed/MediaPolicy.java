/*
 * A media policy over an AudioVideoInfo with a byte kind; MediaDefaults holds the shared one (kind 0).
 */
package unnamed;

public final class MediaPolicy {
    public final AudioVideoInfo info;
    public final byte kind;

    public MediaPolicy(AudioVideoInfo info, byte kind) {
        this.info = info;
        this.kind = kind;
    }
}
