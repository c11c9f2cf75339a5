/*
 * The iterator of a ListBuilder.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Wraps the ArrayList's own list iterator and forwards each of its nine methods unchanged.
 * Iteration, remove, set and add therefore act on the ListBuilder's elements directly.
 */
public final class ListBuilderIterator implements ListIterator<Object> {
    private final ListIterator<Object> iterator;

    public ListBuilderIterator(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public Object previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
    @Override public void remove() { iterator.remove(); }
    @Override public void set(Object value) { iterator.set(value); }
    /**
     * Adding or removing through the iterator changes size() but not ListBuilder.length, which
     * only ListOps.build sets.
     */
    @Override public void add(Object value) { iterator.add(value); }
}
