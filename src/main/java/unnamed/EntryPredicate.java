/*
 * What BackgroundTask's copy of library code (kind 1) reads of a zip entry filter; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class EntryPredicate {
    public final byte kind;

    public EntryPredicate(byte kind) {
        this.kind = kind;
    }
}
