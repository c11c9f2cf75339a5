/*
 * Array helpers: the element at an index, or null when the index is outside the array; a set of
 * an array's elements.
 * Also a MutableStateFlow holding a first value, made through kotlinx.coroutines.
 * Also an array as a list, and a set of an array's elements in their order.
 * Also the standard library's list builder.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /** A set of the given elements, in their order. */
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static java.util.List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** A new list builder of the Kotlin standard library. */
    public static java.util.List newListBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** The builder's list, read-only from now on. */
    public static java.util.List build(java.util.List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }
}
