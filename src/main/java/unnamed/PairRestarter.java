/*
 * Runs a composable of two arguments again with its last arguments when its restart scope is
 * invalidated: kind 23 AppUi.showDownloadProgress (progress, onCancel).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds a restart kind, the changed flags and two untyped arguments, and on each recomposition
 * casts the arguments back and calls the composable the kind selects.
 */
public final class PairRestarter implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public PairRestarter(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 23:
                // First and second are cast back here, so a mismatched pair throws
                // ClassCastException; the last changed flags, with bit 0 set, pass through
                // updateChangedFlags.
                AppUi.showDownloadProgress((DownloadProgress) first, (Action) second, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Any kind but 23 ends here, naming the kind.
                throw new IllegalStateException("restart kind " + kind);
        }
    }
}
