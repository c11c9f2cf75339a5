/*
 * Continuation state for FlowOwner.execute, with fields that hold flows, an owner and the last
 * result. invokeSuspend saves the incoming result, sets the top bit of label and calls
 * FlowOwner.execute again with null arguments, passing this continuation.
 */
package unnamed;

public final class SuspendContinuationImpl extends Continuation2 {
    public ScopedFlow stateA;
    public ScopeState stateB;
    public ScopedFlow stateC;
    public FlowOwner owner;
    public Object result;
    public int label;
    public SuspendContinuationImpl(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set; the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;
        return FlowOwner.execute(null, null,null,null, 0L, this);
    }
}
