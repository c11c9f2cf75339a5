/*
 * Size helpers of lazy list items: the item's extent along the list's main axis.
 */
package unnamed;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static int offsetFor(SampleSlot slot, boolean vertical) {
        long size = slot.getSize();
        return (int) (vertical ? size & 0xffffffffL : size >> 32);
    }
}
