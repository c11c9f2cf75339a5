/*
 * Disposable effects of the app's lazy layout body, by kind: 3 hands the prefetch state a provider
 * of prefetch handles (built from the item content factory, the subcomposition state and the
 * scheduler) and takes it back when the effect leaves.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.runtime.DisposableEffectResult;

public final class m9 implements ft0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public m9(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        final LazyLayoutPrefetchState prefetch = ((nf1) first).state;
        prefetch.setPrefetchHandleProvider$foundation_release(
                new PrefetchHandleProvider(((cf1) second).factory, ((x23) third).layoutState, (df2) fourth));
        return (DisposableEffectResult) () -> prefetch.setPrefetchHandleProvider$foundation_release(null);
    }
}
