/*
 * Runs a text line of the update dialog again with its last text when its restart scope is
 * invalidated: kind 2 AppUi.showBodyText, kind 3 AppUi.showTitle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRestarter implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int changed;
    public final byte kind;

    public TextRestarter(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                AppUi.showBodyText(flags, composer, text);
                return Unit.INSTANCE;
            case 3:
                AppUi.showTitle(flags, composer, text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("restart kind " + kind);
        }
    }
}
