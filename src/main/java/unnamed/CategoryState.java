/*
 * Where one category's list stood: the index of the entry that had focus, kept per category while
 * other screens are on top.
 */
package unnamed;

public final class CategoryState {
    public int focusedIndex;
}
