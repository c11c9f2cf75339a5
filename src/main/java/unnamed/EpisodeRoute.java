/*
 * The player for one episode of a series, starting at position milliseconds.
 */
package unnamed;

public final class EpisodeRoute implements Route {
    public final StreamInfo item;
    public final Episode episode;
    public final long position;

    public EpisodeRoute(StreamInfo item, Episode episode, long position) {
        this.item = item;
        this.episode = episode;
        this.position = position;
    }
}
