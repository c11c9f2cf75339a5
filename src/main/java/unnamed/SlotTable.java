/*
 * Slots written group by group: index is the next free slot, groups holds the open groups (each
 * with the slot count before it, its anchor) and groupCount how many are open.
 */
package unnamed;

public final class SlotTable {
    public Object[] slots;
    public int index;
    public Group[] groups;
    public int groupCount;

    public SlotTable(int slotCount, int groupDepth) {
        slots = new Object[slotCount];
        groups = new Group[groupDepth];
    }

    public static final class Group {
        public final int anchor;

        public Group(int anchor) {
            this.anchor = anchor;
        }
    }
}
