/*
 * The media browser's home screen, the route the stack starts with.
 */
package unnamed;

public final class HomeRoute implements Route {
    public static final HomeRoute INSTANCE = new HomeRoute();

    private HomeRoute() {
    }
}
