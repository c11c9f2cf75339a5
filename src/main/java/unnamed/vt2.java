/*
 * What BackgroundTask's copy of library code (kind 8) reads of a modifier node; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class vt2 {
    public Object j;
}
