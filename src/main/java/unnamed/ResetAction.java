/*
 * Action that resets an input state and then sets a second state to true; kind 0 sets the input to
 * null and any other kind sets it to an empty string.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ResetAction implements Action {
    public final byte kind;
    public final MutableState input;
    public final MutableState value;

    public ResetAction(MutableState input, MutableState value, byte kind) {
        this.kind = kind;
        this.input = input;
        this.value = value;
    }

    @Override
    public final Object run() {
        MutableState mutableState = this.input;
        MutableState mutableState2 = this.value;
        // Only 0 is treated separately; kinds such as 1 or 5 all take the empty-string branch.
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                mutableState2.setValue(Boolean.TRUE);
                return gf3.a;
            default:
                mutableState.setValue("");
                mutableState2.setValue(Boolean.TRUE);
                return gf3.a;
        }
    }
}
