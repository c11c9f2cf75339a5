/*
 * Effect run once when a screen enters composition (kind 1): gives focus to the screen's first
 * button.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitialFocusEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FocusRequester focus;
    public final byte kind;

    public InitialFocusEffect(FocusRequester focus, Continuation completion, byte kind) {
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FocusModifiers.requestFocus(focus);
        return Unit.INSTANCE;
    }
}
