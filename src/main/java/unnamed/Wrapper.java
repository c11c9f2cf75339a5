/*
 * A value ordered by its natural order (SortComparator's default kind).
 */
package unnamed;

public final class Wrapper {
    public final Comparable value;

    public Wrapper(Comparable value) {
        this.value = value;
    }
}
