/*
 * Runs a key and value composable again with the arguments of its last run, when its restart scope
 * is invalidated: kind 1 ComponentsKt.KeyValueRow, kinds 0 and 2 ComponentsKt.ValueLabel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextPairRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final String key;
    public final String value;

    public TextPairRestart(byte kind, int changed, String key, String value) {
        this.kind = kind;
        this.changed = changed;
        this.key = key;
        this.value = value;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                ComponentsKt.KeyValueRow(key, value, composer, flags);
                return Unit.INSTANCE;
            case 0:
            case 2:
                ComponentsKt.ValueLabel(key, value, composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("restart kind " + kind);
        }
    }
}
