/*
 * Continuation that stores the resumed result, sets the top bit of labelState, and re-enters
 * owner.suspendOnce with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends CoroutineImpl {
    public Object result;
    public int labelState;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner owner, CoroutineImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.suspendOnce(this);
    }
}
