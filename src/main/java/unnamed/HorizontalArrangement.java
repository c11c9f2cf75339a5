/*
 * Contract for positioning children along one axis by writing their offsets into outPositions;
 * spacing defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalArrangement {
    void arrange(DensityScope densityScope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default float getSpacing() {
        return 0.0F;
    }
}
