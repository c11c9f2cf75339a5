/*
 * What BackgroundTask's copy of library code (kind 2) reads of a holder of a value; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class bp2 {
    public up2 k;
    public Object n;
}
