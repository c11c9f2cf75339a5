/*
 * A lazy layout's prefetch state (state): which items to compose ahead of scrolling.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

public final class nf1 {
    public final LazyLayoutPrefetchState state;

    public nf1(LazyLayoutPrefetchState state) {
        this.state = state;
    }
}
