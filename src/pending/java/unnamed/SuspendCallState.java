/*
 * Saved state for resuming ContentSetup.suspendCall after it suspends.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {

    public int label;

    public Object savedNode;

    public Dispatcher context;

    public Object savedState;

    public Object result;

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters suspendCall with this object as its only
        // state.
        this.label |= Integer.MIN_VALUE;
        return ContentSetup.suspendCall(null, null, null, null, this);
    }
}
