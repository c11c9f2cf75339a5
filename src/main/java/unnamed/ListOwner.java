/*
 * The season whose episodes a horizontal episode row (ComposableContent's lazy row) shows.
 */
package unnamed;

public final class ListOwner extends GroupCollection {
    public final SeasonGroup season;

    public ListOwner(SeasonGroup season) {
        super(season.episodes);
        this.season = season;
    }
}
