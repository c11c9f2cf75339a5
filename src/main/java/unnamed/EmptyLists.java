/*
 * The shared empty, immutable list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
    public static final List INSTANCE = EMPTY;

    /** The same list under the name ElementDescriptor reads. */
    public static final List empty = EMPTY;

    private EmptyLists() {
    }
}
