/*
 * Owns the suspend seekSuspend function that a ContinuationState frame re-enters when it resumes
 * (both longs 0, the frame last).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface JsonEncoder2 {
    Object seekSuspend(long position, long offset, Continuation continuation);
}
