/*
 * What BackgroundTask's copy of library code (kind 9) reads of an item; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class zr2 {
    public Iterable c;
}
