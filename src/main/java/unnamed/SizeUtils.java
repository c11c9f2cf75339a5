/*
 * Size helpers: the size of a collection, or a default for other iterables (a capacity hint).
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }
}
