/*
 * Continuation frame for SuspendHelpers.collectAll that keeps the resume result and step state
 * between suspensions.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int state;
    public Owner owner;
    public y51 builder;

    public ResumeContinuation(c30 continuation) {
        super(continuation);
    }

    // Stores the result, flags the call as resumed and re-enters it.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the step number in the lower bits is kept.
        this.state |= Integer.MIN_VALUE;
        return SuspendHelpers.collectAll(null, null, this);
    }
}
