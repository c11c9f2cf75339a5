/*
 * Continuation frame for owner.execute: resuming stores the result, sets the sign bit of flags and
 * calls execute again with a null first argument and this frame.
 */
package unnamed;

public final class ContinuationState3 extends Continuation2 {

    public final ContinuationOwner owner;

    public ContinuationState3(ContinuationOwner owner, c30 completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
