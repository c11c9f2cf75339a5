/*
 * Runs ComponentsKt.KeyValue again with the arguments of its last run, when its restart scope is
 * invalidated. Kind 0 was recorded on the early return, kind 1 after the row was drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyValueRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final String key;
    public final String value;

    public KeyValueRestart(byte kind, int changed, String key, String value) {
        this.kind = kind;
        this.changed = changed;
        this.key = key;
        this.value = value;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0:
            case 1:
                ComponentsKt.KeyValue(key, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("restart kind " + kind);
        }
    }
}
