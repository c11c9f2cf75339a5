/*
 * TextUnit packing: B packs a float value with a unit type into a TextUnit's long.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class x81 {
    private x81() {
    }

    public static long B(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    public static r33 z(r33 supplier) {
        com.google.common.base.Supplier memoized = com.google.common.base.Suppliers.memoize(supplier);
        return memoized::get;
    }

    /** A size of value sp, packed. */
    public static long v(int value) {
        return B(value, 4294967296L);
    }
}
