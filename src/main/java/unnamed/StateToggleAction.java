/*
 * Packs many small callbacks into one Action class, choosing the behaviour by the byte id given at
 * construction. Every branch of invoke reads or writes the single MutableState held by the
 * instance. Most ids toggle, set or clear that state and return Unit. A few instead return an
 * object built from the state's content, or the result of an Action stored in it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateToggleAction implements Action {
    public final byte $id;
    public final MutableState $state;

    /**
     * The id must match a case in invoke; any other byte, including negative ones or values above
     * 18, falls to the default branch and sets the state to true.
     */
    public StateToggleAction(MutableState mutableState, byte b) {
        this.$id = b;
        this.$state = mutableState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.$id;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$state;
        switch (b) {
            case 0:
                // Reads the state as a Boolean and writes its negation, so true becomes false; ids
                // 6 and 16 do the same.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 1:
                mutableState.setValue(false);
                return unit;
            case 2:
                // Ids 2 and 4 leave the state untouched. They wrap the ResponseMapper held in it
                // into a ResponseRequest or a ResponseUpdate and return that object instead of
                // Unit.
                return new ResponseRequest((ResponseMapper) mutableState.getValue());
            case 3:
                // Runs the Action stored in the state and passes its result back unchanged.
                return ((Action) mutableState.getValue()).invoke();
            case 4:
                return new ResponseUpdate((ResponseMapper) mutableState.getValue());
            case 5:
                mutableState.setValue(true);
                return unit;
            case 6:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 7:
                // Ids 7 and 11 clear the state to null.
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(true);
                return unit;
            case 9:
                mutableState.setValue(true);
                return unit;
            case 10:
                mutableState.setValue(true);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(true);
                return unit;
            case 13:
                mutableState.setValue(false);
                return unit;
            case 14:
                mutableState.setValue(true);
                return unit;
            case 15:
                mutableState.setValue(true);
                return unit;
            case 16:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 17:
                // Replaces the stored String with StringUtils.normalize applied to it.
                mutableState.setValue(StringUtils.normalize((String) mutableState.getValue()));
                return unit;
            case 18:
                mutableState.setValue(false);
                return unit;
            // Every unlisted id behaves like ids 5, 8 to 10, 12, 14 and 15.
            default:
                mutableState.setValue(true);
                return unit;
        }
    }

    /** Action's own name for the call: runs the kind's body, as invoke does. */
    @Override
    public final Object run() {
        return invoke();
    }
}
