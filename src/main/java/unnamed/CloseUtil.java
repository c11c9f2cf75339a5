/*
 * Size helpers of lazy list items: the item's extent along the list's main axis; and closing a
 * resource after a failure, a failure of the close added to the pending one.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static int offsetFor(SampleSlot slot, boolean vertical) {
        long size = slot.getSize();
        return (int) (vertical ? size & 0xffffffffL : size >> 32);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
