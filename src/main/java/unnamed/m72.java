/*
 * What BackgroundTask's copy of library code (kind 10) reads of a state holding a packed size; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public interface m72 {
    Object getValue();
}
