/*
 * What BackgroundTask's copy of library code (kind 11) reads of an observer's scope entry; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class xx2 {
    public gy1 h;
    public ft0 a;
}
