/*
 * Writes an entry's data with the timestamp and name a PersistTask captured.
 */
package unnamed;

public interface PersistHandler {
    void write(EntryData data, long timestamp, String name);
}
