/*
 * okio's Timeout with the forms a forwarding timeout calls: each change returns this timeout as a
 * TimeoutBase, timeout(long) sets the timeout in milliseconds, and throwIfReached reports an
 * interrupted thread or a passed deadline as InterruptedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public class TimeoutBase extends Timeout {
    @Override
    public TimeoutBase clearDeadline() {
        super.clearDeadline();
        return this;
    }

    @Override
    public TimeoutBase clearTimeout() {
        super.clearTimeout();
        return this;
    }

    @Override
    public TimeoutBase deadlineNanoTime(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    public TimeoutBase timeout(long timeoutMs) {
        super.timeout(timeoutMs, TimeUnit.MILLISECONDS);
        return this;
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        try {
            super.throwIfReached();
        } catch (InterruptedIOException e) {
            throw e;
        } catch (IOException e) {
            InterruptedIOException interrupted = new InterruptedIOException(e.getMessage());
            interrupted.initCause(e);
            throw interrupted;
        }
    }
}
