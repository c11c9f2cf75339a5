/*
 * Single-method interface that builds an UrlUtils layout from a size, a text direction and a
 * density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutFactory {
    UrlUtils createLayout(long size, LayoutDirection layoutDirection, DensityScope density);
}
