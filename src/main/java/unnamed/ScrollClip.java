/*
 * The two axes a scrollable container clips along, as the orientations the library's clip for
 * scrollable containers takes.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollClip {
    public static final Orientation VERTICAL = Orientation.Vertical;
    public static final Orientation HORIZONTAL = Orientation.Horizontal;

    private ScrollClip() {
    }
}
