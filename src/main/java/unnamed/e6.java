/*
 * Measure lambdas of the app's lazy layout body, by kind: 16 measures with the lazy layout's
 * policy (second) in a lazy measure scope over the subcompose scope it gets and the item content
 * factory (first).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

public final class e6 implements tt0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public e6(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object scope, Object constraints) {
        if (kind != 16) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return ((ff1) second).policy.invoke(
                new LazyLayoutMeasureScopeImpl(((cf1) first).factory, (SubcomposeMeasureScope) scope), constraints);
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return g(scope, constraints);
    }
}
