/*
 * A path from its text (x).
 */
package unnamed;

public final class zf0 {
    public static l82 x(String path) {
        return new l82(path);
    }
}
