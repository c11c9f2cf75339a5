/*
 * What BackgroundTask's copy of library code (kind 12) reads of a node's children; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class ly1 {
    public oy1 k;
}
