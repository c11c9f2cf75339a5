/*
 * Two-argument callback that casts its first argument to mu0 and passes it, with the model and
 * ChangedFlags.update(1), to ScreenViews.show, returning gf3.a.
 */
package unnamed;

public final class ByteDispatchAction implements BinaryOperation {
    public final byte kind;
    public final ScreenModel model;

    public ByteDispatchAction(ScreenModel model, int i, byte b2) {
        this.kind = b2;
        this.model = model;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Both branches run the same call, so the kind value does not change the output.
        switch (this.kind) {
            case 0:
                mu0 composer = (mu0) obj;
                ScreenViews.show(this.model, composer, ChangedFlags.update(1));
                return gf3.a;
            default:
                mu0 composer2 = (mu0) obj;
                ScreenViews.show(this.model, composer2, ChangedFlags.update(1));
                return gf3.a;
        }
    }
}
