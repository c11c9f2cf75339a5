/*
 * An item with its zero-based position, as IndexedIterator hands it out.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
