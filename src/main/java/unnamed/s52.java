/*
 * What BackgroundTask's copy of library code (kind 5) reads of a composition local; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class s52 {
    public static final Object a = null;
}
