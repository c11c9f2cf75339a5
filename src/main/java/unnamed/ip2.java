/*
 * What BackgroundTask's copy of library code (kind 3) reads of a saveable holder; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class ip2 {
    public fe1 m;
}
