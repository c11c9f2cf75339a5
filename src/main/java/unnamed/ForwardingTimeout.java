/*
 * Timeout that forwards every query and change to a delegate TimeoutBase. delegate is public and
 * non-final, so replacing it redirects all later calls.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends TimeoutBase {

    public TimeoutBase delegate;

    public ForwardingTimeout(TimeoutBase delegate) {
        // A null delegate fails here with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final TimeoutBase clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public final TimeoutBase clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public final TimeoutBase deadlineNanoTime(long j) {
        return delegate.deadlineNanoTime(j);
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override
    public final TimeoutBase timeout(long j) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        // j is forwarded unchanged; no unit conversion happens here.
        return delegate.timeout(j);
    }

}
