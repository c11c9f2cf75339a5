/*
 * TEMP stand-in for merge: the first-commit ActionRunnable comes back with the timers work; this
 * keeps PlayerContent compiling meanwhile. Op 4 (the sleep timer's next interval) does nothing
 * here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0<Unit> {
    public final LiveViewModel owner;
    public final byte opcode;

    public ActionRunnable(LiveViewModel owner, byte opcode) {
        this.owner = owner;
        this.opcode = opcode;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
