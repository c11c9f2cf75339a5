/*
 * One channel as the layout hash (FontHashCalculator) reads it: its group and its name.
 */
package unnamed;

public final class ChannelData {
    public final String category;
    public final String name;

    public ChannelData(String category, String name) {
        this.category = category;
        this.name = name;
    }
}
