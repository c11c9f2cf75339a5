/*
 * Holds the default channel buffer size, read from a system property with a default of 64.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int defaultBuffer = (int) ApiUtils.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 0x7ffffffeL);
}
