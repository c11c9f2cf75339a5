/*
 * What BackgroundTask's copy of library code (kind 11) reads of a snapshot state observer; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public abstract class yx2 {
    public final Object g = new Object();
    public boolean c;
    public oy1 f;

    public abstract boolean a();
}
