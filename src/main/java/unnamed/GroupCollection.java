/*
 * A list of a series' episodes (EpisodeEntry) as the episode row (ShowListContent mode 1) lays
 * them out.
 */
package unnamed;

import java.util.List;

public class GroupCollection {
    public final List episodes;

    public GroupCollection(List episodes) {
        this.episodes = episodes;
    }
}
