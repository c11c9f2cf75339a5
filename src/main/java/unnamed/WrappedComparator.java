/*
 * A comparator built on another one; the kind says how. Kind 3 (the seasons' order in
 * ContentInfoLoader): the wrapped comparator first, and where it ties, the values' natural order.
 */
package unnamed;

import java.util.Comparator;

public final class WrappedComparator implements Comparator {
    public final Comparator comparator;
    public final byte kind;

    public WrappedComparator(Comparator comparator, byte kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int comparison = comparator.compare(left, right);
        if (comparison != 0) {
            return comparison;
        }
        return ((Comparable) left).compareTo(right);
    }
}
