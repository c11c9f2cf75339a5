/*
 * Runs when the controls show or hide, or when a key asked for the controls: once they are up and
 * asked for, focus moves onto the play button and the request is cleared.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerEndedEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean controlsVisible;
    public final MutableState focusControls;
    public final FocusRequester controlsFocus;

    public PlayerEndedEffect(boolean controlsVisible, MutableState focusControls, FocusRequester controlsFocus,
            Continuation completion) {
        this.controlsVisible = controlsVisible;
        this.focusControls = focusControls;
        this.controlsFocus = controlsFocus;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (controlsVisible && Boolean.TRUE.equals(focusControls.getValue())) {
            if (FocusModifiers.requestFocus(controlsFocus)) {
                focusControls.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
