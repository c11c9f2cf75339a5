/*
 * The modifier that lets nested lazy layouts find the outer one's prefetch state (Compose's
 * traversable prefetch state).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt;
import androidx.compose.ui.Modifier;

public final class oa3 extends mv1 {
    public oa3(nf1 prefetch) {
        super(LazyLayoutPrefetchStateKt.traversablePrefetchState(Modifier.Companion, prefetch.state));
    }
}
