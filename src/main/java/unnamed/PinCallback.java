/*
 * Closes a panel of the live screen and asks, through the scope, for the focus to go back to the
 * video: kind 0 the programme info, kind 1 the settings panel.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PinCallback implements Function0<Unit> {
    public final CoroutineScope scope;
    public final MutableState visible;
    public final MutableState focusPending;
    public final byte kind;

    public PinCallback(CoroutineScope scope, MutableState visible, MutableState focusPending, byte kind) {
        this.scope = scope;
        this.visible = visible;
        this.focusPending = focusPending;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
            case 1:
                visible.setValue(Boolean.FALSE);
                LiveScreens.returnFocus(scope, focusPending);
                break;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
