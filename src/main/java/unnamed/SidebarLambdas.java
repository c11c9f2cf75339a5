/*
 * Composable slots of the live sidebar's cards, built once on first use and shared: newListContent
 * is the favourites' "new list" card's plus sign.
 */
package unnamed;

public final class SidebarLambdas {
    public static wy newListContent;

    private SidebarLambdas() {
    }
}
