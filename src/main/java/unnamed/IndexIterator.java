/*
 * Walks a list by index, first to last (kind 0).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    public final List list;
    public final byte kind;
    /**
     * Position of the next element to return, starting at 0 and rising by one on each next call.
     */
    public int index;

    public IndexIterator(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // The size is read anew on each call, so elements added to the list during the walk are
        // still visited.
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
