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
}
