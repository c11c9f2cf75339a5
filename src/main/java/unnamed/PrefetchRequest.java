/*
 * The item ranges a lazy list asked to keep composed beyond what it shows, each an interval of
 * item indices.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.runtime.collection.MutableVector;

public final class PrefetchRequest {
    public final MutableVector<LazyLayoutBeyondBoundsInfo.Interval> pending =
            new MutableVector<>(new LazyLayoutBeyondBoundsInfo.Interval[16], 0);
}
