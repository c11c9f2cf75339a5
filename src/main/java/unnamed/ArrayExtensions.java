/*
 * Array helpers through the Kotlin standard library: an array's elements as a set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
