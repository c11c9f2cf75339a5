/*
 * Single-method interface that builds an UrlUtils layout from a size, a text direction and a
 * density.
 */
package unnamed;

public interface LayoutFactory {
    UrlUtils createLayout(long size, TextDirection layoutDirection, DensityScope density);
}
