/*
 * Focus effects, run as launched effects. Of the player screen: kind 7 (built with a requester
 * only) moves focus to the screen's root when the screen appears; kinds 2 (the update dialog's
 * buttons) and 4 (the track sheet), built the same way, move focus to their requester when they
 * appear; the visibility effect (built
 * with the controls' visibility) moves focus back to the root once the controls hide, so the arrow
 * keys seek again. Of the licence screen (built with the details panel's state, kind 0): once the
 * panel shows, focus moves into it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FocusRequester focus;
    public final boolean visible;
    public final MutableState panelVisible;
    public final byte kind;

    public FocusEffect(FocusRequester focus, Continuation completion, byte kind) {
        this(false, focus, null, kind);
    }

    public FocusEffect(boolean visible, FocusRequester focus, Continuation completion) {
        this(visible, focus, null, (byte) 0);
    }

    public FocusEffect(MutableState panelVisible, FocusRequester focus, Continuation completion, byte kind) {
        this(false, focus, panelVisible, kind);
    }

    private FocusEffect(boolean visible, FocusRequester focus, MutableState panelVisible, byte kind) {
        this.visible = visible;
        this.focus = focus;
        this.panelVisible = panelVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        boolean request = panelVisible != null ? Boolean.TRUE.equals(panelVisible.getValue()) : kind == 7 || !visible;
        if (request) {
            FocusModifiers.requestFocus(focus);
        }
        return Unit.INSTANCE;
    }
}
