/*
 * A value ordered by its key a (SortComparator kind 16).
 */
package unnamed;

public final class IndexedValue {
    public final Comparable a;

    public IndexedValue(Comparable a) {
        this.a = a;
    }
}
