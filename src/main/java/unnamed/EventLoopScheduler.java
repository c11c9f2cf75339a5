/*
 * The event loop a DelayedTask is scheduled on, as far as scheduling reads it: isCompleted holds
 * completionMarker once the loop has completed, read through Unsafe at IS_COMPLETED_OFFSET.
 */
package unnamed;

public class EventLoopScheduler {
    public static final int completionMarker = 1;
    public static final long IS_COMPLETED_OFFSET;

    static {
        try {
            IS_COMPLETED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(EventLoopScheduler.class.getDeclaredField("isCompleted"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int isCompleted;
}
