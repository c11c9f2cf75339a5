/*
 * What BackgroundTask's copy of library code (kind 10) reads of a packed size; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class ow2 {
    public long a;

    public static boolean c(long size) {
        return false;
    }
}
