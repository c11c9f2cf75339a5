/*
 * Runs AppUi.showReminderCard again with the arguments of its last run when its restart scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the reminder, the long dueLabel, both actions, the modifier and the changed mask from the
 * last AppUi.showReminderCard call, and when Compose invokes it with a composer, runs that call
 * again; the Integer argument is not used.
 */
public final class ReminderRestarter implements Function2<Composer, Integer, Unit> {
    public final Reminder reminder;
    public final long dueLabel;
    public final Action onWatch;
    public final Action onDismiss;
    public final Modifier modifier;
    public final int changed;

    public ReminderRestarter(Reminder reminder, long dueLabel, Action onWatch, Action onDismiss, Modifier modifier, int changed) {
        this.reminder = reminder;
        this.dueLabel = dueLabel;
        this.onWatch = onWatch;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved changed mask gets its low bit set and then passes through updateChangedFlags,
        // rather than going back as stored; no defaults mask is passed to this call.
        AppUi.showReminderCard(reminder, dueLabel, onWatch, onDismiss, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
