/*
 * A colour filter as the drawing code keeps it: the platform ColorFilter it applies to a Paint.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class ComposeColorFilter {
    public final ColorFilter nativeColorFilter;

    public ComposeColorFilter(ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
