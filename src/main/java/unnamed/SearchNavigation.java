/*
 * What the media browser's search screen keeps while other screens are on top: the result the
 * user chose last, so returning to the results focuses it again.
 */
package unnamed;

public final class SearchNavigation {
    public final SelectedState selected = new SelectedState();
}
