/*
 * Runs AppUi.showActionButtons again with its last labels and actions when its restart scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps both labels and both actions of one action-button row so the row can be redrawn with the
 * same arguments; the Integer the runtime passes in is ignored.
 */
public final class ButtonsRestarter implements Function2<Composer, Integer, Unit> {
    public final String primaryText;
    public final Action onPrimary;
    public final String secondaryText;
    public final Action onSecondary;
    public final int changed;

    public ButtonsRestarter(String primaryText, Action onPrimary, String secondaryText, Action onSecondary, int changed) {
        this.primaryText = primaryText;
        this.onPrimary = onPrimary;
        this.secondaryText = secondaryText;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The force bit 1 in changed makes showActionButtons run its body on this restart rather
        // than skip it as unchanged.
        AppUi.showActionButtons(primaryText, onPrimary, secondaryText, onSecondary, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
