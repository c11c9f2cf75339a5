/*
 * What BackgroundTask's copy of library code (kind 12) reads of a lazy layout's owner; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public abstract class x23 {
    public abstract ed1 a();
}
