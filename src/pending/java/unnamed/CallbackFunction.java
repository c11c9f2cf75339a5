/*
 * Two-argument callback whose opcode picks the holder type. It casts its arguments to a Composer
 * and an int.
 */
package unnamed;

public final class CallbackFunction implements TwoArgSuspendFunction {
    public final byte opcode;
    public final ReceiverHolder receiver;
    public final int index;

    public CallbackFunction(ReceiverHolder receiver, int i, byte opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.index = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Both branches share one shape and differ only in which table they read, the key they
        // write and the final int argument.
        switch (this.opcode) {
            case 0: {
                GroupHolder groupHolder = (GroupHolder) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The result of composer.S, given the low bit and a check of the low two bits,
                // decides between writing the slot and skipping to the group end.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    GroupEntry valueAt = groupHolder.groups.table.entryAt(this.index);
                    ((GroupContent) valueAt.content).slot.write(ItemKey.INSTANCE, Integer.valueOf(this.index - valueAt.start), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                LeafHolder leafHolder = (LeafHolder) this.receiver;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    GroupEntry valueAt2 = leafHolder.groups.intervals.entryAt(this.index);
                    ((LeafContent) valueAt2.content).slot.write(leafHolder.key, Integer.valueOf(this.index - valueAt2.start), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
