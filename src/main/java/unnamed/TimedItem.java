/*
 * An item ordered by when it happened (SortComparator kind 13).
 */
package unnamed;

public final class TimedItem {
    public final long timestamp;

    public TimedItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
