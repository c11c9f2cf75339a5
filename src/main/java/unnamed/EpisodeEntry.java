/*
 * An episode as a series' details list it.
 */
package unnamed;

public final class EpisodeEntry {
    public final Episode episode;

    public EpisodeEntry(Episode episode) {
        this.episode = episode;
    }
}
