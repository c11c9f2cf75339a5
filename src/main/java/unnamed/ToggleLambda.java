/*
 * Flips or clears a state of the live screen's overlay, by kind: 9, 10 and 12 flip whether the
 * search overlay shows (the category menu's search button, Back in the media browser, and its
 * return to the search that opened an item); 11 clears the item handed to the media browser once
 * it is shown.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleLambda implements Function0<Unit> {
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 9:
            case 10:
            case 12:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 11:
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("Unknown toggle kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
