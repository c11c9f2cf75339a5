/*
 * Collection helpers through the Kotlin standard library: an array seen as a list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class Dispatch {
    private Dispatch() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
