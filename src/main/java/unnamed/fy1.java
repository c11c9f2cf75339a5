/*
 * What BackgroundTask's copy of library code (kind 12) reads of a scatter map (metadata a, values c); the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class fy1 {
    public long[] a;
    public Object[] c;
}
