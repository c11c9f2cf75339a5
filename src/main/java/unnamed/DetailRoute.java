/*
 * The detail screen of one movie or series.
 */
package unnamed;

public final class DetailRoute implements Route {
    public final StreamInfo item;

    public DetailRoute(StreamInfo item) {
        this.item = item;
    }
}
