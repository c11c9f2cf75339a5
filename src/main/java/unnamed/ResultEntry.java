/*
 * Immutable record of a timeline handle together with an index and a timestamp.
 */
package unnamed;

public final class ResultEntry {
    public final TimelineHandle handle;
    public final int index;
    public final long timestamp;

    public ResultEntry(TimelineHandle handle, int index, long timestamp) {
        this.handle = handle;
        this.index = index;
        this.timestamp = timestamp;
    }
}
