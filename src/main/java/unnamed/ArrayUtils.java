/*
 * Array helpers: the element at an index, or null when the index is outside the array; and a
 * MutableStateFlow holding a first value, made through kotlinx.coroutines.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
