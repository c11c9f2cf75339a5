/*
 * What BackgroundTask's copy of library code (kind 15) reads of a modifier node cleared through J; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class m73 {
    public Object J;
}
