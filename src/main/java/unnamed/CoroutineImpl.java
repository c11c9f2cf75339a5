/*
 * Base of the continuation frames the app's Java suspend code writes: Kotlin's ContinuationImpl,
 * taking the completion to resume when the frame's function returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class CoroutineImpl extends ContinuationImpl {
    public CoroutineImpl(Continuation completion) {
        super(completion);
    }
}
