/*
 * The data of an EntryHolder that a PersistHandler writes.
 */
package unnamed;

public interface EntryData {
}
