/*
 * What BackgroundTask's copy of library code (kind 5) reads of a value read from a composition local; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class c7 {
    public Object a;
    public Object b;
    public Object c;
}
