/*
 * The shared empty immutable list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List EMPTY = Collections.emptyList();

    private EmptyListHolder() {
    }
}
