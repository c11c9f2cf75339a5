/*
 * Resumption object for SuspendFunctions.run: invokeSuspend stores the result, sets the sign bit
 * of state and calls run again with this continuation and null for its other two arguments.
 */
package unnamed;

public final class RunContinuation extends BaseContinuation {
    public unnamed.SessionHandle session;
    public unnamed.ContentRepository repository;
    public java.lang.Object result;
    public int state;

    public RunContinuation(unnamed.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return unnamed.SuspendFunctions.run(null, null, this);
    }
}
