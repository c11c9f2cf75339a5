/*
 * The arrays an insertion-ordered map keeps, which OrderedMapEntry views one index of: the keys,
 * the values (allocated on the first write), the count of structural changes, and whether the map
 * is read-only, in which case checkMutable refuses a write.
 */
package unnamed;

public final class OrderedMap {
    public Object[] keys;
    public Object[] values;
    public int modCount;
    public boolean isReadOnly;

    public final void checkMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
