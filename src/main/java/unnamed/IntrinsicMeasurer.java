/*
 * Reports a node's minimum and maximum intrinsic width and height; only the maximum queries take a
 * layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurer {
    int maxIntrinsicWidth(Node node, LayoutDirection direction);

    int minIntrinsicWidth(Node node);

    int maxIntrinsicHeight(Node node, LayoutDirection direction);

    int minIntrinsicHeight(Node node);
}
