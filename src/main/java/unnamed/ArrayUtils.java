/*
 * Array helpers: the element at an index, or null when the index is outside the array; an array as
 * a list.
 */
package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static java.util.List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
