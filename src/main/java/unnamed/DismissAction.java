/*
 * Closes the licence screen's details panel (kind 0): hides it and moves focus back to the button
 * that opened it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {
    public final MutableState visible;
    public final FocusRequester focus;
    public final byte kind;

    public DismissAction(MutableState visible, FocusRequester focus, byte kind) {
        this.visible = visible;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        visible.setValue(Boolean.FALSE);
        FocusModifiers.requestFocus(focus);
        return Unit.INSTANCE;
    }
}
