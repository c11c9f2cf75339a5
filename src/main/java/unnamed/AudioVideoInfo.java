/*
 * Media information picked by a byte kind; MediaDefaults builds kind 1 for its shared MediaPolicy.
 */
package unnamed;

public final class AudioVideoInfo {
    public final byte kind;

    public AudioVideoInfo(byte kind) {
        this.kind = kind;
    }
}
