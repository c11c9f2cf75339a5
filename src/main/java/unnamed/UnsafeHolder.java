/*
 * Holds the JVM's sun.misc.Unsafe instance, read once from its theUnsafe field, for the volatile
 * reads and compare-and-swaps of the segment and state-flow copies.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The same instance under the name StateFlowImpl reads. */
    public static final Unsafe unsafe = UNSAFE;

    private UnsafeHolder() {
    }
}
