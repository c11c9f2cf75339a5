/*
 * Flips a remembered boolean: the licence screen's details panel (kind 0) and the PIN dialog of the
 * media browser (kind 1) open and close through it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0<Unit> {
    public final MutableState flag;
    public final byte kind;

    public ToggleAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
        return Unit.INSTANCE;
    }
}
