/*
 * What BackgroundTask's copy of library code (kind 12) reads of a lazy item's marker; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class wc1 {
    public boolean d;
}
