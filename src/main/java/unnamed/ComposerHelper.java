/*
 * Composer helpers the restart lambdas call: the changed flags a restarted group passes on, through
 * the Compose runtime.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerHelper {
    private ComposerHelper() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
