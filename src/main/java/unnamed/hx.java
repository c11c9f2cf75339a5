/*
 * A column's measure policy for its spacing and horizontal alignment (a).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

public final class hx {
    public static jx a(uc spacing, nj alignment, Composer composer, int changed) {
        return new jx(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) spacing.arrangement, alignment.alignment, composer, changed));
    }
}
