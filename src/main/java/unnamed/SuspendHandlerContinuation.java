/*
 * Resumes SuspendHandler: m stores the result, sets the sign bit of label, and calls owner.handle
 * with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendHandlerContinuation extends Continuation2 {
    public final SuspendHandler owner;
    public int label;
    public Object result;

    public SuspendHandlerContinuation(SuspendHandler handler, Continuation completion) {
        super(completion);
        owner = handler;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
