/*
 * One season of a series: its number, the name the server gives it (or null) and its episodes in
 * number order.
 */
package unnamed;

import java.util.List;

public final class SeasonGroup {
    public final int number;
    public final String name;
    public final List<EpisodeEntry> episodes;

    public SeasonGroup(int number, String name, List episodes) {
        this.number = number;
        this.name = name;
        this.episodes = episodes;
    }
}
