/*
 * One slot's content as DualSlot keeps it (first and second); DualSlot only stores and reads it.
 */
package unnamed;

public interface SlotHolder {
}
