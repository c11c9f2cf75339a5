/*
 * The prefetch scheduler under Robolectric, which has no frames to fit work into: like Compose's
 * own one there, it runs no prefetch request.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;

public final class ef2 implements df2 {
    @Override
    public void schedulePrefetch(PrefetchRequest request) {
    }
}
