/*
 * Array helpers of the sparse containers, from androidx.collection: the shared empty arrays and the
 * binary search over the first size keys (the insertion point's complement when the key is absent).
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

public final class ContainerArrays {
    public static final long[] EMPTY_LONGS = ContainerHelpersKt.EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;

    private ContainerArrays() {
    }

    public static int binarySearch(long[] keys, int size, long key) {
        return ContainerHelpersKt.binarySearch(keys, size, key);
    }
}
