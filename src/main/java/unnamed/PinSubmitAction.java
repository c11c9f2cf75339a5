/*
 * Submits the PIN typed into the media browser's dialog (kind 2): onPinEntered checks it with the
 * context and answers whether it unlocked; a right PIN closes the dialog, a wrong one shows the
 * error and counts the attempt.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinSubmitAction implements Function1<Object, Unit> {
    public final Function2 onPinEntered;
    public final MutableState error;
    public final Context context;
    public final MutableState visible;
    public final MutableState pinInput;
    public final Counter attempts;
    public final byte kind;

    public PinSubmitAction(Function2 onPinEntered, Object error, Context context, MutableState visible, MutableState pinInput,
            Counter attempts, byte kind) {
        this.onPinEntered = onPinEntered;
        this.error = (MutableState) error;
        this.context = context;
        this.visible = visible;
        this.pinInput = pinInput;
        this.attempts = attempts;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object pin) {
        pinInput.setValue(pin);
        if (Boolean.TRUE.equals(onPinEntered.invoke(pin, context))) {
            error.setValue(Boolean.FALSE);
            attempts.set(0);
            visible.setValue(Boolean.FALSE);
        } else {
            error.setValue(Boolean.TRUE);
            attempts.set(attempts.get() + 1);
        }
        return Unit.INSTANCE;
    }
}
