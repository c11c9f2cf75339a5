/*
 * What BackgroundTask's copy of library code (kind 1) reads of a zip file system; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class rp3 extends pn0 {
}
