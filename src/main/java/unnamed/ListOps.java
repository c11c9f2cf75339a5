/*
 * List helpers for the app's Java code: a one-element list, and a ListBuilder started and built.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        builder.length = builder.size();
        return builder;
    }
}
