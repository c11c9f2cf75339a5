/*
 * Completion callback for a thread that blocks until a coroutine finishes; resuming it unparks the
 * waiting thread when the resume comes from a different thread.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.locks.LockSupport;

public final class ThreadResumeContinuation extends CoroutineBase {
    public final Thread waitingThread;
    public final Completion contextHolder;

    public ThreadResumeContinuation(CoroutineContext delegate, Thread waitingThread, Completion contextHolder) {
        super(delegate, true);
        this.waitingThread = waitingThread;
        this.contextHolder = contextHolder;
    }

    @Override
    public final void resume(Object result) {
        // A resume on the waiting thread itself needs no unpark, since that thread is running
        // rather than parked. The result value is not kept here.
        Thread current = Thread.currentThread();
        Thread waitingThread = this.waitingThread;
        // Wake the blocked thread when completion happens on another thread.
        if (!HandlerFactory.areEqual(current, waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
