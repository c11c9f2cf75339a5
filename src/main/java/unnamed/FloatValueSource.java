/*
 * Supplies an owner's state as a Float: mode 0 reads the current value and any other mode reads
 * the maximum. Both are ints converted on every call.
 */
package unnamed;

public final class FloatValueSource implements Action {

    public final ValueOwner owner;

    public final byte mode;

    public FloatValueSource(ValueOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        ValueOwner owner = this.owner;
        int intValue;
        switch (mode) {

            case 0:

                intValue = owner.state.getValue();
                return Float.valueOf(intValue);

            default:

                intValue = owner.state.getMaxValue();
                return Float.valueOf(intValue);

        }
    }
}
