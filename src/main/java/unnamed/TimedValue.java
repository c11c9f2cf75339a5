/*
 * A value ordered by its time, latest first (SortComparator kind 20).
 */
package unnamed;

public final class TimedValue {
    public final long e;

    public TimedValue(long e) {
        this.e = e;
    }
}
