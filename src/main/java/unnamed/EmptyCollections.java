/*
 * A shared empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    /**
     * Kotlin's emptyList returns a shared read-only list, so any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
