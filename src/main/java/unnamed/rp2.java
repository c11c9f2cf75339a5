/*
 * What BackgroundTask's copy of library code (kind 4) reads of a lifecycle owner; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public abstract class rp2 implements mh1 {
}
