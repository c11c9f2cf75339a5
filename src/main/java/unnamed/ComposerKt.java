/*
 * The Compose runtime's restart helper for the app's Java replays: the changed flags a restarted
 * call passes on (RecomposeScopeImplKt.updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
