/*
 * The base of the app's coroutine bodies that declare create(completion, value) (SuspendLambda2,
 * on the Kotlin runtime's SuspendLambda).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendLambda2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
