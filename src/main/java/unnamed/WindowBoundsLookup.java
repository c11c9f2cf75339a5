/*
 * Gives the current bounds of an activity's window.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsLookup {
    Rect computeBounds(Activity activity);
}
