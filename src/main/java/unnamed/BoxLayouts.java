/*
 * Box helpers for Java composables: an empty box sized by its modifier, and the box measure
 * policy for an alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A row's measure policy with spacing and vertical alignment, for the search bar. */
    public static KSerializer2 cloakBox(BorderSpec spacing, AxisAlignment alignment, Composer composer, int changed) {
        return new KSerializer2(RowLayout.measurePolicy(spacing.arrangement, (Alignment.Vertical) alignment.alignment, composer, changed));
    }
}
