/*
 * A bound reference to a one-argument LiveViewModel member the settings panel calls, by kind: 7
 * setFit (video fit), 8 selectSource, 9 toggleGroupLock, 10 setPerGroupUnlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionRefAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks which member invoke calls; a value outside 7 to 10 makes invoke throw
     * IllegalStateException.
     */
    public final byte kind;

    /**
     * Arity, receiver, owner, name, signature and flags go unchanged to FunctionReferenceImpl;
     * kind is kept only for the dispatch in invoke.
     */
    public FunctionRefAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The bound receiver must be a LiveViewModel, and each case casts arg to its member's
        // parameter type, so a wrong type fails with ClassCastException.
        LiveViewModel viewModel = (LiveViewModel) this.receiver;
        switch (kind) {
            case 7:
                viewModel.setFit((FitMode) arg);
                break;
            case 8:
                viewModel.selectSource((SourceInfo) arg);
                break;
            case 9:
                viewModel.toggleGroupLock((String) arg);
                break;
            case 10:
                viewModel.setPerGroupUnlock((Boolean) arg);
                break;
            default:
                throw new IllegalStateException("Unknown reference kind " + kind);
        }
        // Every handled kind returns Unit, because the setters give no result to pass back.
        return Unit.INSTANCE;
    }
}
