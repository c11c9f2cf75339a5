/*
 * Collection helpers for the app's Java code: a list followed by more elements, and a list's first
 * n elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static List plus(Collection first, Collection more) {
        ArrayList result = new ArrayList(first);
        result.addAll(more);
        return result;
    }

    public static List take(List list, int n) {
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }
}
