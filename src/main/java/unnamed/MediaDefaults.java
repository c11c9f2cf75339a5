/*
 * Builds one shared MediaPolicy at class load, from an AudioVideoInfo tagged 1 and a policy tag of
 * 0.
 */
package unnamed;

public abstract class MediaDefaults {
    public static final MediaPolicy DEFAULT_INSTANCE;

    static {
        AudioVideoInfo tmp = new AudioVideoInfo((byte) 1);
        DEFAULT_INSTANCE = new MediaPolicy(tmp, (byte) 0);
    }
}
