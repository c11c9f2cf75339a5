/*
 * Window insets on top of the platform's WindowInsets, kept in insets for the subclasses of each
 * API level; a copy wraps a new WindowInsets of the other's. Bounding rectangles are empty unless a
 * subclass reads them from the platform.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;
import java.util.Collections;
import java.util.List;

public abstract class InsetsBase {
    public final InsetsHolder holder;
    public final WindowInsets insets;

    public InsetsBase(InsetsHolder holder, WindowInsets insets) {
        this.holder = holder;
        this.insets = insets;
    }

    public InsetsBase(InsetsHolder holder, InsetsBase other) {
        this(holder, new WindowInsets(other.insets));
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }

    public void clearBoundingRects() {
    }
}
