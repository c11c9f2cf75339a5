/*
 * An immutable set over an array of distinct elements; every change throws
 * UnsupportedOperationException (AbstractSet's defaults).
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class CategorySet extends AbstractSet {
    public final Object[] elements;

    public CategorySet(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(elements).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }
}
