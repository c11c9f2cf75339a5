/*
 * Runs AppUi.showUpdateState again with the same updater when its restart scope is invalidated:
 * kind 2 after a run that showed nothing, kind 3 after a run that showed the dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateBlock implements Function2<Composer, Integer, Unit> {
    public final UiState ctrl;
    public final int changed;
    public final byte kind;

    public StateBlock(UiState ctrl, int changed, byte kind) {
        this.ctrl = ctrl;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 2:
            case 3:
                AppUi.showUpdateState(ctrl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("restart kind " + kind);
        }
    }
}
