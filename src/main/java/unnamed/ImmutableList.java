/*
 * A list that cannot be changed, built on RouteCategories: copyIntoArray copies its elements into
 * an array from an offset and returns the offset after them, and listIterator walks it without
 * allowing changes.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

public abstract class ImmutableList extends RouteCategories {
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator() {
            int cursor = index;

            @Override
            public boolean hasNext() {
                return cursor < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(cursor++);
            }

            @Override
            public boolean hasPrevious() {
                return cursor > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(--cursor);
            }

            @Override
            public int nextIndex() {
                return cursor;
            }

            @Override
            public int previousIndex() {
                return cursor - 1;
            }
        };
    }
}
