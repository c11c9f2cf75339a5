/*
 * Runs an update screen again with the arguments of its last run when its restart scope is
 * invalidated: kind 15 AppUi.showUpdateDialog (info, onUpdate, onLater), kind 13
 * AppUi.showUpdateFailure (status, onRetry, onClose), kind 14 AppUi.showPermissionRequest (status,
 * updater, onLater).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRestarter implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public ComposableRestarter(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 15:
                AppUi.showUpdateDialog((UpdateInfo) first, (Action) second, (Action) third, composer, flags);
                return Unit.INSTANCE;
            case 13:
                AppUi.showUpdateFailure((UpdateFailure) first, (Action) second, (Action) third, composer, flags);
                return Unit.INSTANCE;
            case 14:
                AppUi.showPermissionRequest((OptionalUpdateStatus) first, (UiState) second, (Action) third, composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("restart kind " + kind);
        }
    }
}
