/*
 * Live Map.Entry view onto one index of an OrderedMap's keys and values arrays. It records the
 * map's modCount when created, and every read or write checks it first. Once the map's modCount
 * has moved on, the entry fails with ConcurrentModificationException. equals and hashCode follow
 * the Map.Entry contract, so it compares equal to any entry with the same key and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

public final class OrderedMapEntry implements Map.Entry, MutableEntryMarker {

    public final OrderedMap map;

    public final int index;

    public final int expectedModCount;

    /**
     * index is not range-checked here; it must name a live slot in map.keys.
     */
    public OrderedMapEntry(OrderedMap orderedMap, int i) {
        Objects.requireNonNull(orderedMap);

        this.map = orderedMap;
        this.index = i;
        this.expectedModCount = orderedMap.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object map2) {
        if (!(map2 instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) map2;
        return HandlerFactory.areEqual(entry.getKey(), getKey()) && HandlerFactory.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        // getValue expects the values array to exist and throws NullPointerException if it has not
        // been allocated yet.
        checkForComodification();
        Object[] objArr = this.map.values;
        Objects.requireNonNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        // The result is the key hash XOR the value hash, with null counting as 0. For example, key
        // hash 5 with a null value gives 5.
        int i;
        Object key = getKey();
        int hashCode = 0;
        if (key != null) {
            i = key.hashCode();
        } else {
            i = 0;
        }
        Object value = getValue();
        if (value != null) {
            hashCode = value.hashCode();
        }
        return i ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        OrderedMap scatterMap = this.map;
        scatterMap.checkMutable();
        Object[] objArr = scatterMap.values;
        // The values array is allocated on the first write, sized to keys.length so that index is
        // valid in both arrays.
        if (objArr == null) {
            int length = scatterMap.keys.length;
            if (length < 0) {
                CornerSpec.throwIllegalArgument("capacity must be non-negative.");

                return null;
            }
            objArr = new Object[length];
            scatterMap.values = objArr;
        }
        Object obj2 = objArr[this.index];

        objArr[this.index] = obj;

        return obj2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getKey());
        sb.append('=');
        sb.append(getValue());
        return sb.toString();
    }
}
