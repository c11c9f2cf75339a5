/*
 * What BackgroundTask's copy of library code (kind 2) reads of the holder's owner; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public interface up2 {
    Object V(bp2 holder, Object value);
}
