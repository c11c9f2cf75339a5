/*
 * Collection helpers over the Kotlin standard library: a collection's elements as a list in
 * iteration order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    private Collections2() {
    }

    public static List toList(Collection elements) {
        return CollectionsKt.toList(elements);
    }
}
