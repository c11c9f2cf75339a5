/*
 * What BackgroundTask's copy of library code (kind 13) reads of a modifier node cleared through K; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class j63 {
    public Object K;
}
