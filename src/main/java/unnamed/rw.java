/*
 * Adds every element of an iterable to a collection (a0).
 */
package unnamed;

import java.util.Collection;

public final class rw {
    @SuppressWarnings("unchecked")
    public static boolean a0(Iterable elements, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
