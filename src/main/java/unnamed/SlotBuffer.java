/*
 * A buffer of values with a used size; trim drops the unused capacity.
 */
package unnamed;

import java.util.Arrays;

public final class SlotBuffer {
    public Object[] items = new Object[16];
    public int size;

    public void trim() {
        if (items.length != size) {
            items = Arrays.copyOf(items, size);
        }
    }
}
