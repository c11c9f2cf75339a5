/*
 * Click callback remembered by a composable. Built around a PickerState, a click opens or shuts
 * the picker's option list. Kind 12, the track sheet's key handler: takes every key that reaches
 * the sheet but Back, so keys never reach the player beneath while Back still closes the sheet.
 */
package unnamed;

import androidx.compose.ui.input.key.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0, Function1 {
    public final Object target;
    public final byte kind;

    public ClickHandler(PickerState pickerState) {
        this.target = pickerState;
        this.kind = 0;
    }

    public ClickHandler(byte kind) {
        this.target = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return ((KeyEvent) event).getNativeKeyEvent().getKeyCode() != android.view.KeyEvent.KEYCODE_BACK;
    }

    @Override
    public Object invoke() {
        ((PickerState) target).toggle();
        return Unit.INSTANCE;
    }
}
