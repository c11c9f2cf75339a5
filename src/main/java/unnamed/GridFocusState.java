/*
 * Where the media browser's home grid stood: the row and column that had focus, kept while other
 * screens are on top so returning home focuses the same card.
 */
package unnamed;

public final class GridFocusState {
    public int row;
    public int column;
}
