/*
 * Collection helpers over the Kotlin standard library: joining with a mapper, the longest string,
 * concatenation, taking the first elements, the LIKE arguments of a term list, and a collection's
 * size as a capacity hint.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinWith(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static HashSet toHashSet(Iterable items) {
        return CollectionsKt.toHashSet(items);
    }

    public static String longest(List list) {
        String best = null;
        for (Object item : list) {
            String s = (String) item;
            if (best == null || s.length() > best.length()) {
                best = s;
            }
        }
        return best;
    }

    /** "% term%" for every term (the filter's arguments), then the given rank argument. */
    public static ArrayList mapAll(List terms, String last) {
        ArrayList out = new ArrayList(terms.size() + 1);
        for (Object term : terms) {
            out.add("% " + term + "%");
        }
        out.add(last);
        return out;
    }

    public static List concat(List first, List second) {
        return CollectionsKt.plus((java.util.Collection) first, (Iterable) second);
    }

    public static List take(List list, int count) {
        return CollectionsKt.take(list, count);
    }

    /** The size of a collection, or the default for other iterables (a capacity hint). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** Adds every item of elements to destination. */
    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
