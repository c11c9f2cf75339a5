/*
 * What BackgroundTask's copy of library code (kind 11 and 12) reads of an object vector (items k, size m); the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class oy1 {
    public Object[] k;
    public int m;
}
