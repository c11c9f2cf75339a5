/*
 * Gives the current window metrics (bounds and density) for a context.
 */
package unnamed;

import android.content.Context;

public interface WindowMetricsLookup {
    WindowMetrics computeMetrics(Context context, WindowConfig windowConfig);
}
