/*
 * Runs a lazy layout's prefetch requests when the frame leaves time for them.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public interface df2 extends PrefetchScheduler {
}
