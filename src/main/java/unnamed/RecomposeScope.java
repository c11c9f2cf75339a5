/*
 * A restart scope as the search bar fills it: updateBlock, set after the group ends, runs the
 * composable again with the composer Compose gives on recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScope implements ScopeUpdateScope, Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Function2 updateBlock;

    public RecomposeScope(ScopeUpdateScope scope) {
        scope.updateScope(this);
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.updateBlock = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        if (updateBlock != null) {
            updateBlock.invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }
}
