/*
 * The state of a blocking call that the cancellation of its coroutine's job may interrupt: 0 while
 * the call runs, 1 once it has finished, 2 while the job's completion handler interrupts the
 * calling thread and 3 after. Both sides move the state by compare-and-swap on the field at
 * STATE_OFFSET. The handler interrupts the thread only while the call runs; clearInterrupt ends the
 * call, removing the handler, or clears the interrupt that the handler set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class InterruptibleState implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptibleState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int state;
    public final Thread targetThread = Thread.currentThread();
    public DisposableHandle cancelHandle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    public void clearInterrupt() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    if (this.cancelHandle != null) {
                        this.cancelHandle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                    this.targetThread.interrupt();
                    this.state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current >= 1 && current <= 3) {
                return Unit.INSTANCE;
            } else {
                invalidState(current);
            }
        }
    }
}
