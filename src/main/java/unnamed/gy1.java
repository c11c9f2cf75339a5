/*
 * What BackgroundTask's copy of library code (kind 11) reads of a scatter set (metadata a, elements b); the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public abstract class gy1 {
    public long[] a;
    public Object[] b;

    public abstract void b();
}
