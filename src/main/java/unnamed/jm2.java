/*
 * What BackgroundTask's copy of library code (kind 1) reads of a class-path resource file system; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class jm2 {
    public static final l82 p = zf0.x("/");
    public ClassLoader m;
    public pn0 n;
}
