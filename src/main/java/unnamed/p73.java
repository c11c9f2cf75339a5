/*
 * Packed TextUnit parts: b gives the unit type (the bits above the value), c the float value kept
 * in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class p73 {
    private p73() {
    }

    public static long b(long packedValue) {
        return packedValue & 0xFF00000000L;
    }

    public static float c(long packedValue) {
        return InlineClassHelperKt.unpackFloat2(packedValue);
    }
}
