/*
 * Coroutine bodies of the live view model, chosen by kind. Kind 5 (the settings panel's "check
 * sources now") asks the TV service for the account's sources again through syncSources, which
 * clears checkingSources when it is done.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineTask extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final byte kind;
    private int label;

    public CoroutineTask(Object owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CoroutineTask(owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (((LiveViewModel) owner).syncSources(false, false, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
