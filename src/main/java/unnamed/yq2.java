/*
 * What BackgroundTask's copy of library code (kind 5) reads of a modifier node; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class yq2 {
    public c7 K;
    public b7 L;
}
