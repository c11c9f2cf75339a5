/*
 * A bound reference to PinController.startNewPin: asks for a new parental PIN, with nothing to run
 * once it is saved.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionReferenceHolder extends FunctionReferenceImpl implements Function0 {
    public FunctionReferenceHolder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((PinController) this.receiver).startNewPin(null);
        return Unit.INSTANCE;
    }
}
