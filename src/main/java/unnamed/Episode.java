/*
 * One episode of a series: its id, season and number, title, container extension and, when the
 * source gives one, a direct URL.
 */
package unnamed;

public final class Episode {
    public final String id;
    public final int season;
    public final int number;
    public final String title;
    public final String extension;
    public final String directUrl;

    public Episode(String id, int season, int number, String title, String extension, String directUrl) {
        this.id = id;
        this.season = season;
        this.number = number;
        this.title = title;
        this.extension = extension;
        this.directUrl = directUrl;
    }
}
