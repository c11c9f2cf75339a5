/*
 * Base of a suspend function's own continuation: Kotlin's BaseContinuationImpl, taking the
 * completion to resume when the function returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class SuspendBase extends BaseContinuationImpl {
    public SuspendBase(Continuation completion) {
        super(completion);
    }
}
