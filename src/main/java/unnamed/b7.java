/*
 * What BackgroundTask's copy of library code (kind 5) reads of a copy of c7; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class b7 {
    public final Object a;
    public final Object b;
    public final Object c;

    public b7(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
