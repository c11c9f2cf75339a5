/*
 * What BackgroundTask's copy of library code (kind 0) reads of the on-positioned dispatcher; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public abstract class ej2 {
    public Object i;

    public abstract void a();
}
