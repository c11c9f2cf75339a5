/*
 * A border stroke drawn along a shape.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;

public final class ShapedBorder {
    public final BorderStroke border;
    public final Shape shape;

    public ShapedBorder(BorderStroke border, Shape shape) {
        this.border = border;
        this.shape = shape;
    }
}
