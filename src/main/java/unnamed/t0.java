/*
 * Base of the persistent list's read-only list iterators: k is the index of the next element and
 * l the number of elements; adding, removing and setting are not supported.
 */
package unnamed;

import java.util.ListIterator;

public abstract class t0 implements ListIterator<Object> {
    public int k;
    public int l;

    public t0(int index, int size) {
        this.k = index;
        this.l = size;
    }

    @Override
    public boolean hasNext() {
        return k < l;
    }

    @Override
    public boolean hasPrevious() {
        return k > 0;
    }

    @Override
    public int nextIndex() {
        return k;
    }

    @Override
    public int previousIndex() {
        return k - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
