/*
 * A composable's restart scope as the guide composables fill it: d is the block recomposition runs
 * with the composer and the changed flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class pi2 extends ScopeRecord {
    public Function2 d;

    public pi2(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected void restart(Object composer, Object changed) {
        if (d != null) {
            d.invoke(composer, changed);
        }
        super.restart(composer, changed);
    }
}
