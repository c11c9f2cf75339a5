/*
 * A value ordered by its key (SortComparator kind 17).
 */
package unnamed;

public final class KeyedValue {
    public final Comparable key;

    public KeyedValue(Comparable key) {
        this.key = key;
    }
}
