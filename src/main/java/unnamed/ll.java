/*
 * Packs two floats into one long (the first in the high 32 bits), as DpSize and Offset keep them.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class ll {
    private ll() {
    }

    public static long f(float first, float second) {
        return InlineClassHelperKt.packFloats(first, second);
    }
}
