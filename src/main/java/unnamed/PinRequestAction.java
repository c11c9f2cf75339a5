/*
 * Opens the media browser's PIN dialog (kind 0) with an empty entry.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinRequestAction implements Function0<Unit> {
    public final MutableState pinInput;
    public final MutableState visible;
    public final byte kind;

    public PinRequestAction(MutableState pinInput, MutableState visible, byte kind) {
        this.pinInput = pinInput;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        pinInput.setValue(null);
        visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
