/*
 * TEMP stand-in for merge: the first-commit SwitchingSuspendLambda comes back with the timers
 * work; this keeps PlayerContent compiling meanwhile. Kinds 8 and 11 lock the parental lock
 * again, 9 and 10 extend and cancel the countdown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SwitchingSuspendLambda extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public SwitchingSuspendLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 11:
                ((LiveViewModel) this.receiver).lockParental();
                break;
            case 9:
                ((Countdown) this.receiver).extend();
                break;
            case 10:
                ((Countdown) this.receiver).cancel();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
