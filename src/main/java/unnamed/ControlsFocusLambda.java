/*
 * The settings panel's close button (kind 2): the panel of the view model's settings closes and the
 * focus goes back to the video through the scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ControlsFocusLambda implements Function0<Unit> {
    public final LiveViewModel viewModel;
    public final CoroutineScope scope;
    public final MutableState visible;
    public final MutableState focusPending;
    public final byte kind;

    public ControlsFocusLambda(LiveViewModel viewModel, CoroutineScope scope, MutableState visible, MutableState focusPending, byte kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.visible = visible;
        this.focusPending = focusPending;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown focus kind " + kind);
        }
        visible.setValue(Boolean.FALSE);
        LiveScreens.returnFocus(scope, focusPending);
        return Unit.INSTANCE;
    }
}
