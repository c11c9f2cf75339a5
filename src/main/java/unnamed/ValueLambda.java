/*
 * Writes the value it is given into a state of the live screen, by kind: 9 the search query typed
 * in the search overlay, 10 and 11 the selected tab (the media browser's and the category menu's).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueLambda implements Function1<Object, Unit> {
    public final MutableState state;
    public final byte kind;

    public ValueLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 9:
            case 10:
            case 11:
                state.setValue(value);
                break;
            default:
                throw new IllegalStateException("Unknown value kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
