/*
 * Precondition failure of the unit code: throws an IllegalStateException with the message.
 */
package unnamed;

import androidx.compose.ui.unit.InlineClassHelperKt;

public final class g61 {
    private g61() {
    }

    public static void b(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
