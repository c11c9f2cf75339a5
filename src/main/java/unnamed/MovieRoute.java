/*
 * The player for one movie, starting at position milliseconds.
 */
package unnamed;

public final class MovieRoute implements Route {
    public final StreamInfo item;
    public final long position;

    public MovieRoute(StreamInfo item, long position) {
        this.item = item;
        this.position = position;
    }
}
