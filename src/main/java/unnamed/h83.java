/*
 * A window of an i83 timeline, filled by its m query: a is the window's uid; p is the uid shared
 * by timelines with a single window.
 */
package unnamed;

public final class h83 {
    public static final Object p = new Object();

    public Object a;
}
