/*
 * A set that cannot be changed (AbstractSet's changes throw UnsupportedOperationException), in
 * the shape of the set views built on it: asList gives its elements as a list, copyIntoArray
 * copies them into an array from an offset and returns the offset after them, isPartialView says
 * whether its storage belongs to another collection, and unmodifiableIterator walks it.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet {
    public abstract RouteCategories asList();

    public abstract int copyIntoArray(int offset, Object[] dst);

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator unmodifiableIterator();
}
