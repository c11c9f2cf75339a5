/*
 * Walks an iterator's items paired with their zero-based positions (IndexedItem).
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final Iterator source;
    public int index;

    public IndexedIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return new IndexedItem(index++, source.next());
    }
}
