/*
 * Effect run each time the licence screen's details panel opens or closes (kind 0): once the panel
 * shows, focus moves into it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState visible;
    public final FocusRequester focus;
    public final byte kind;

    public FocusEffect(MutableState visible, FocusRequester focus, Continuation completion, byte kind) {
        this.visible = visible;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (Boolean.TRUE.equals(visible.getValue())) {
            FocusModifiers.requestFocus(focus);
        }
        return Unit.INSTANCE;
    }
}
