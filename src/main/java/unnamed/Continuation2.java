/*
 * Base of the continuation frames the app's Java suspend code writes: Kotlin's ContinuationImpl,
 * taking the completion to resume when the frame's function returns. A frame resumes its function
 * either in invokeSuspend or in m, the name some frames give it; each calls the other unless
 * overridden.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    public Object m(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }
}
