/*
 * A movie or series entry of an M3U playlist, one line of the playlist's index file: whether it
 * is a series, whether it is a plain video file, its stream address (the key), its group, its name
 * and its logo address (empty when it has none).
 */
package unnamed;

public final class ChannelEntry {
    public final boolean series;
    public final String label;
    public final String value;
    public final String group;
    public final String key;
    public final boolean active;

    public ChannelEntry(boolean series, String label, String logo, String group, String key, boolean active) {
        this.series = series;
        this.label = label;
        this.value = logo != null ? logo : "";
        this.group = group;
        this.key = key;
        this.active = active;
    }
}
