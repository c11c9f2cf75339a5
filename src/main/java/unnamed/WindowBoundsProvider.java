/*
 * Reads the current window bounds from the system WindowManager. It returns either a bare Rect for
 * an Activity or the bounds paired with display density as WindowMetrics for any Context. INSTANCE
 * and INSTANCE_COMPAT are separate objects of the same stateless class and behave identically.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowBoundsProvider implements WindowBoundsLookup, WindowMetricsLookup {
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();
    public static final WindowBoundsProvider INSTANCE_COMPAT = new WindowBoundsProvider();

    @Override // unnamed.WindowBoundsLookup
    public final Rect computeBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        // getClass() acts only as a null check, so a null Rect throws NullPointerException instead
        // of being returned.
        bounds.getClass();
        return bounds;
    }

    @Override // unnamed.WindowMetricsLookup
    public final WindowMetrics computeMetrics(Context context, WindowConfig windowConfig) {
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        // Density comes from the context's display metrics and is paired with the window bounds in
        // the result.
        float f = context.getResources().getDisplayMetrics().density;
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return new WindowMetrics(bounds, f);
    }
}
