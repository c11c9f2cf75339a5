/*
 * The base of the app's coroutine bodies: a suspend lambda of the given arity (through the Kotlin
 * runtime's SuspendLambda) whose copy for a new completion is made by create(completion, value),
 * the argument order the bodies declare; the runtime's create(value, completion) calls it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
