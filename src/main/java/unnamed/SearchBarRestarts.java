/*
 * The search bar's restart blocks: each runs its composable again with the arguments it kept when
 * its restart scope is invalidated (the field, the icon, the keyboard, a key).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;


final class SearchBarRestarts {
    private SearchBarRestarts() {
    }

    static int flags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }
}
