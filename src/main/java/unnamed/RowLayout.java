/*
 * Row measuring for screens that emit their rows by hand: the row measure policy for an arrangement
 * and vertical alignment, and a horizontal arrangement with fixed spacing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static Arrangement.Horizontal spacedBy(float spaceDp) {
        return SizeModifiers.spacedBy(spaceDp);
    }
}
