/*
 * An entry whose data a PersistTask writes.
 */
package unnamed;

public final class EntryHolder {
    public EntryData data;
}
