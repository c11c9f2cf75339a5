/*
 * The media browser's search screen.
 */
package unnamed;

public final class SearchRoute implements Route {
    public static final SearchRoute INSTANCE = new SearchRoute();

    private SearchRoute() {
    }
}
