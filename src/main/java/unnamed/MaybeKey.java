/*
 * Records whether the player screen's root itself has focus (kind 18).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each FocusState this callback receives is written into the isFocused state as a Boolean, so
 * composables that read that state recompose whenever focus arrives or leaves.
 */
public final class MaybeKey implements Function1<FocusState, Unit> {
    public final MutableState isFocused;
    public final byte kind;

    public MaybeKey(MutableState isFocused, byte kind) {
        this.isFocused = isFocused;
        this.kind = kind;
    }

    @Override
    public Unit invoke(FocusState focusState) {
        // True only while the root itself holds focus.
        isFocused.setValue(focusState.isFocused());
        return Unit.INSTANCE;
    }
}
