/*
 * Opens (kind 19) or closes (kind 18) the player's settings panel by setting its flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlsHideTask implements Function0<Unit> {
    public final MutableState settingsVisible;
    public final byte kind;

    public ControlsHideTask(MutableState settingsVisible, byte kind) {
        this.settingsVisible = settingsVisible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        settingsVisible.setValue(kind == 19);
        return Unit.INSTANCE;
    }
}
