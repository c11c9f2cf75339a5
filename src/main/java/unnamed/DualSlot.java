/*
 * Mutable holder for two SlotHolder references, first and second.
 */
package unnamed;

public final class DualSlot {
    public SlotHolder first;
    public SlotHolder second;
}
