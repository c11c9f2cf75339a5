/*
 * Immutable pairing of window bounds and display density, stored as a Bounds; getBounds hands back
 * a new android Rect on every call, so changing the returned Rect never alters this object.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {

    public final Bounds bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float f) {
        this(new Bounds(bounds), f);
    }

    public WindowMetrics(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public final Rect getBounds() {
        Bounds bounds = this.bounds;
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        // Requires the exact same class rather than a subclass, and density is compared with ==.
        if (!WindowMetrics.class.equals(otherClass)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) other;
        return HandlerFactory.areEqual(this.bounds, windowMetrics.bounds) && this.density == windowMetrics.density;
    }

    public final int hashCode() {
        // Combines the two fields as hash(bounds)*31 + Float.hashCode(density).
        return Float.hashCode(this.density) + this.bounds.hashCode() * 31;
    }

    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
