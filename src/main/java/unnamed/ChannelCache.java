/*
 * A playlist's channels and groups as the layout hash (FontHashCalculator) reads them: the
 * channels, further channels counted with them, and the group names in the playlist's order.
 */
package unnamed;

import java.util.List;

public final class ChannelCache {
    public final List<ChannelData> channels;
    public final List<ChannelData> extraChannels;
    public final List<String> categories;

    public ChannelCache(List<ChannelData> channels, List<ChannelData> extraChannels, List<String> categories) {
        this.channels = channels;
        this.extraChannels = extraChannels;
        this.categories = categories;
    }
}
