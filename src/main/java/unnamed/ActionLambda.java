/*
 * The settings panel's PIN action (kind 24): asks the PIN controller for the PIN that unlocks the
 * parental lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0<Unit> {
    public final Object target;
    public final byte kind;

    public ActionLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 24) {
            throw new IllegalStateException("Unknown action kind " + kind);
        }
        ((PinController) target).requestUnlock();
        return Unit.INSTANCE;
    }
}
