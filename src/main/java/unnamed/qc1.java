/*
 * What BackgroundTask's copy of library code (kind 12) reads of a layout node; the library's own code does that work, the app builds no such kind. c0 is the factory that creates a layout node (the guide composables').
 */
package unnamed;

public abstract class qc1 {
    /** The factory that creates a layout node when a guide composable emits one (LayoutNodes.CONSTRUCTOR). */
    @SuppressWarnings("unchecked")
    public static final dx0 c0 = new dx0(LayoutNodes.CONSTRUCTOR);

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
