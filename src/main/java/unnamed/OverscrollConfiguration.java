/*
 * Holds overscroll settings: a drawPadding built by defaultPadding(3) and a fixed glow colour
 * constant. Equality, hashing and text are all based on these two values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public final class OverscrollConfiguration {
    public final PaddingValues drawPadding = HandlerFactory.defaultPadding(3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument gives a null class and so returns false. Subclasses are rejected because
        // the class must match exactly.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!OverscrollConfiguration.class.equals(cls)) {
            return false;
        }
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
        // Both colour arguments are the same constant, so in practice equality depends only on
        // drawPadding.
        return LongResult.valuesEqual(-43234558140743680L, -43234558140743680L) && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }

    @Override
    public final int hashCode() {
        // The hash is drawPadding's hash shifted by a fixed offset, consistent with equals using
        // only drawPadding.
        return this.drawPadding.hashCode() - 312056230;
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ContentColors.describe(-43234558140743680L) + ", drawPadding=" + this.drawPadding + ')';
    }
}
