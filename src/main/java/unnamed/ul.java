/*
 * A box's measure policy for its content alignment (c); propagateMinConstraints passes the box's
 * minimum size on to its children.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

public final class ul {
    public static rr1 c(pj alignment, boolean propagateMinConstraints) {
        return new rr1(BoxKt.maybeCachedBoxMeasurePolicy(alignment.alignment, propagateMinConstraints));
    }

    /** An empty box drawn by its modifier alone (a bar, a dot). */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
