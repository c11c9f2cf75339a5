/*
 * The restart scope of a screen body as the bodies hold it: the block set on it (a function of the
 * composer and the changed flags) runs when Compose recomposes the scope.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeRecord {
    public Function2 block;

    @SuppressWarnings("unchecked")
    public ScopeRecord(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            restart(composer, changed);
            return Unit.INSTANCE;
        });
    }

    /** Runs the block set on the scope. */
    protected void restart(Object composer, Object changed) {
        if (block != null) {
            block.invoke(composer, changed);
        }
    }
}
