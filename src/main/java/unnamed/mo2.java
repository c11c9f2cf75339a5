/*
 * A row's measure policy for its spacing and vertical alignment (a).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class mo2 {
    public static no2 a(uc spacing, oj alignment, Composer composer, int changed) {
        return new no2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) spacing.arrangement, alignment.alignment, composer, changed));
    }
}
