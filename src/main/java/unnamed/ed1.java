/*
 * What BackgroundTask's copy of library code (kind 12) reads of a lazy layout's state; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class ed1 {
    public qc1 k;
    public int x;
    public fy1 p;
}
