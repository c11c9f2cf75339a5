/*
 * Holds a runnable whose ordering key is an absolute deadline in nanoseconds, so it can sit in a
 * DelayedTaskHeap at position heapIndex. tryScheduleAt inserts it while holding the task lock and
 * then the heap lock, and removeFromHeap takes the locks in the same order. The private _heap
 * field records the owning heap, or the ModifierCache.DISPOSED marker once the task has been
 * removed. After disposal, scheduling returns 2 and setHeap fails its requirement check, so a
 * disposed task can never be queued again.
 */
package unnamed;

public abstract class DelayedTask
        implements Runnable, Comparable, Disposable {
    public long deadlineNanos;
    public int heapIndex;
    /**
     * Either the heap that owns this task or the DISPOSED marker; it is volatile because setHeap
     * writes it without taking this task's lock.
     */
    private volatile Object _heap;


    public DelayedTask(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
        // An index of -1 means the task does not yet occupy a slot in any heap.
        this.heapIndex = -1;
    }


    @Override
    public final void removeFromHeap() {
        synchronized (this) {
            Object heap = _heap;
            if (heap != ModifierCache.DISPOSED) {
                LockedHeap heap2 = null;
                DelayedTaskHeap heapHolder = heap instanceof DelayedTaskHeap ? (DelayedTaskHeap) heap : null;
                if (heapHolder != null) {
                    synchronized (heapHolder) {
                        // _heap is read again under the heap lock, and the slot is removed only
                        // when that value is a LockedHeap.
                        Object currentHeap = _heap;
                        if (currentHeap instanceof LockedHeap) {
                            heap2 = (LockedHeap) currentHeap;
                        }
                        if (heap2 != null) {
                            heapHolder.removeAt(heapIndex);
                        }
                    }
                }
                // DISPOSED is written even when no heap was attached, so later calls are refused
                // on every path.
                _heap = ModifierCache.DISPOSED;
            }
        }
    }


    // Returns 0 when scheduled, 1 when the event loop has completed, 2 when this task was disposed.
    public final int tryScheduleAt(long timeNanos, DelayedTaskHeap targetHeap, EventLoopScheduler scheduler) {
        synchronized (this) {
            if (_heap == ModifierCache.DISPOSED) return 2;
            synchronized (targetHeap) {
                DelayedTask firstTask;
                // Slot 0 holds the earliest deadline, because compareTo orders tasks by deadline.
                if ((targetHeap.entries != null ? targetHeap.entries[0] : null) == null) firstTask = null;
                else firstTask = targetHeap.entries[0];
                int scheduledFlags = EventLoopScheduler.completionMarker;

                // If the scheduler's completion flag, read with a volatile Unsafe load, equals 1,
                // the method returns without adding the task.
                if ((UnsafeHolder.UNSAFE.getIntVolatile(scheduler, EventLoopScheduler.IS_COMPLETED_OFFSET) == 1 ? 1 : 0) != 0) return 1;
                if (firstTask == null)
                    targetHeap.timeNow = timeNanos;
                else {
                    // The time is clamped to the earliest queued deadline, and the heap's timeNow
                    // only moves forward. Example: timeNow=100, head deadline=90, timeNanos=120
                    // gives timeNanos=90, which is not above 100, so timeNanos becomes 100.
                    long bound = firstTask.deadlineNanos;
                    if (bound - timeNanos < 0) {
                        timeNanos = bound;
                    }
                    if (timeNanos - targetHeap.timeNow > 0)
                        targetHeap.timeNow = timeNanos;
                    else
                        timeNanos = targetHeap.timeNow;
                }
                // The deadline is raised to at least the adjusted time, so a task is never ordered
                // ahead of the heap's clock. The comparison subtracts rather than using <, so it
                // stays correct when the nanosecond values wrap.
                if (deadlineNanos - timeNanos < 0)
                    deadlineNanos = timeNanos;
                targetHeap.addEntry(this);
                return 0;
            }
        }
    }


    @Override
    public final int compareTo(Object o) {
        DelayedTask delayedTask = (DelayedTask) o;
        // The method returns the sign of the deadline difference, mapped to -1, 0 or 1. Example:
        // 500 against 300 gives 200, so it returns 1.
        long diff = deadlineNanos - delayedTask.deadlineNanos;
        if (diff > 0) {
            return 1;
        }
        return diff < 0 ? -1 : 0;
    }


    public final void setHeap(DelayedTaskHeap heap) {
        if (_heap == ModifierCache.DISPOSED) {
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        _heap = heap;
    }


    @Override
    public String toString() {
        return "Delayed[nanos=" + deadlineNanos + "]";
    }
}
