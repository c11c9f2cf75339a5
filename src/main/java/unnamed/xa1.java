/*
 * What BackgroundTask's copy of library code (kind 8) reads of a node helper; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class xa1 {
    public static Object n(vt2 node, Object value) {
        return null;
    }
}
