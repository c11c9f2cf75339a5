/*
 * A bound reference to a method, as a function: kind 3, a job completion node's invoke, called with
 * the job's cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.JobNode;

public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind != 3) {
            throw new IllegalStateException("reference kind " + kind);
        }
        ((JobNode) getBoundReceiver()).invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
