/*
 * What BackgroundTask's copy of library code (kind 13 and 15) reads of the node invalidations; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class o81 {
    public static void t(Object node) {
    }
}
