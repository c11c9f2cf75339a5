/*
 * The changed flags the media browser's replay (ScreenContent) passes on when it composes again
 * (RecomposeScopeImplKt.updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FocusHelpers {
    private FocusHelpers() {
    }

    public static int keyFor(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
