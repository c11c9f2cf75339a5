/*
 * The create-list form's Create (ComposableContent, kind 10): hands the name typed into the name
 * state to the form's create callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class CallbackAction implements Action {
    public final ResponseMapper callback;
    public final MutableState state;
    public final byte kind;

    public CallbackAction(ResponseMapper callback, MutableState state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 10:
                return callback.invoke(state.getValue());
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
