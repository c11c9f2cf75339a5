/*
 * An item ordered by its priority (SortComparator kinds 5 and 6).
 */
package unnamed;

public final class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
