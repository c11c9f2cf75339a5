/*
 * What BackgroundTask's copy of library code (kind 12) reads of a layout node; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public abstract class qc1 {
    public Object s;
    public Flag Q;

    public abstract Object n();

    public abstract boolean p();

    public static void S(qc1 node, boolean force, int flags) {
    }

    public static void U(qc1 node, boolean force, int flags) {
    }

    public static final class Flag {
        public boolean e;
    }
}
