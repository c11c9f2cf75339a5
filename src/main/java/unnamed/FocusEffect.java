/*
 * Focus effects of the player screen, run as launched effects. Kind 7 (built with a requester
 * only) moves focus to the screen's root when the screen appears. The visibility effect (built
 * with the controls' visibility, kind 0) moves focus back to the root once the controls hide, so
 * the arrow keys seek again.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FocusRequester focus;
    public final boolean visible;
    public final byte kind;

    public FocusEffect(FocusRequester focus, Continuation completion, byte kind) {
        this.focus = focus;
        this.visible = false;
        this.kind = kind;
    }

    public FocusEffect(boolean visible, FocusRequester focus, Continuation completion) {
        this.focus = focus;
        this.visible = visible;
        this.kind = 0;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind == 7 || !visible) {
            FocusModifiers.requestFocus(focus);
        }
        return Unit.INSTANCE;
    }
}
