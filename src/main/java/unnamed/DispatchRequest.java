/*
 * Runs each time the player's settings panel opens or closes: once it is closed, focus goes back
 * to the screen's root.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchRequest implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState settingsVisible;
    public final FocusRequester rootFocus;

    public DispatchRequest(MutableState settingsVisible, FocusRequester rootFocus, Continuation completion) {
        this.settingsVisible = settingsVisible;
        this.rootFocus = rootFocus;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (!Boolean.TRUE.equals(settingsVisible.getValue())) {
            FocusModifiers.requestFocus(rootFocus);
        }
        return Unit.INSTANCE;
    }
}
