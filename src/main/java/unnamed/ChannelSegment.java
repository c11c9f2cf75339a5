/*
 * Base for linked segments of slots whose lifetime is tracked by one atomic int that holds a
 * pointer count and a cleaned-slot count. A segment counts as removed when that value equals
 * getSegmentSize(), meaning no pointers and every slot cleaned. It must also not be the last
 * segment, so getNext() must be non-null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class ChannelSegment extends SegmentBase implements SegmentNode {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ChannelSegment.class, "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;

    static {
        try {
            // This offset lets isRemoved and tryIncrementPointers use Unsafe volatile reads and
            // compare-and-swap on the same field the updater changes.
            cleanedAndPointersOffset = UnsafeHolder.UNSAFE.objectFieldOffset(ChannelSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // The upper 16 bits count pointers to this segment, the lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    public final long segmentId;

    public ChannelSegment(long id, ChannelSegment prev, int pointers) {
        super(prev);
        this.segmentId = id;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getSegmentSize();

    @Override
    public final boolean isRemoved() {
        return UnsafeHolder.UNSAFE.getIntVolatile(
                this,
                cleanedAndPointersOffset
        ) == getSegmentSize() && getNext() != null;
    }

    public abstract void onCancellation(int i, CoroutineContext coroutineContext);

    public final boolean removePointer() {
        // Subtracts one pointer (65536). With size 32 and all 32 slots cleaned, dropping the last
        // pointer leaves 32, so the segment is reported removable.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void incrementPointers() {
        // Adds one to the low part of the packed value; reaching the segment size triggers
        // remove().
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        while (true) {
            Unsafe a = UnsafeHolder.UNSAFE;
            long var2 = cleanedAndPointersOffset;
            int cleanedAndPointers = a.getIntVolatile(this, var2);
            // Retries the compare-and-swap until it adds a pointer, and gives up only if the
            // segment is already removed.
            if (cleanedAndPointers == getSegmentSize() && getNext() != null) {
                return false;
            }
            if (a.compareAndSwapInt(this, var2, cleanedAndPointers, cleanedAndPointers + 65536)) {
                return true;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
