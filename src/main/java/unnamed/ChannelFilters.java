/*
 * The live channel filters the settings cards compare against: ALL, every channel.
 */
package unnamed;

public final class ChannelFilters {
    public static final ChannelFilter ALL = ChannelFilter.All.INSTANCE;

    private ChannelFilters() {
    }
}
