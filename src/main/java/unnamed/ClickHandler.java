/*
 * Click callback remembered by a composable. Built around a PickerState, a click opens or shuts
 * the picker's option list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0<Unit> {
    public final Object target;

    public ClickHandler(PickerState pickerState) {
        this.target = pickerState;
    }

    @Override
    public Unit invoke() {
        ((PickerState) target).toggle();
        return Unit.INSTANCE;
    }
}
