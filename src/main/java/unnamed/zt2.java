/*
 * What BackgroundTask's copy of library code (kind 9) reads of a source of items; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class zt2 {
    public Iterable b;
}
