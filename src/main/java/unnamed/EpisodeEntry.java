/*
 * An episode as a series' details list it: the episode, its plot, its own image (or null) and
 * its running time in seconds (or null).
 */
package unnamed;

public final class EpisodeEntry {
    public final Episode episode;
    public final String plot;
    public final String thumbnail;
    public final Integer runtime;

    public EpisodeEntry(Episode episode, String plot, String thumbnail, Integer runtime) {
        this.episode = episode;
        this.plot = plot;
        this.thumbnail = thumbnail;
        this.runtime = runtime;
    }
}
