/*
 * A row child's full weight (a): it takes the row's remaining width; weight gives any share.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class oo2 {
    public static mv1 a() {
        return mv1.weight(1.0f, true);
    }

    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
