/*
 * Presents the keys of an ImmutableMap as an ImmutableSet. Iteration, array copying and asList
 * come from a separate ImmutableList of those keys, while membership and size come from the map
 * itself.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSet {
    public final transient ImmutableList list;
    public final transient ImmutableMap map;

    public MapKeySet(ImmutableMap immutableMap, ImmutableList immutableList) {
        this.map = immutableMap;
        this.list = immutableList;
    }

    @Override
    public final RouteCategories asList() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.list.copyIntoArray(i, objArr);
    }

    /**
     * A key counts as present only if the map returns a non-null value for it.
     */
    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    /**
     * Marks this set as a view over storage owned by the map and the list.
     */
    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    /**
     * Size comes from the map, so the list must hold exactly map.size keys for iteration and size
     * to agree.
     */
    @Override
    public final int size() {
        return this.map.size;
    }
}
