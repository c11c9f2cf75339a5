/*
 * Pairs a Value with a flag that is true for any nonzero int argument.
 */
package unnamed;

public final class ConditionalValue {
    public final boolean flag;
    public final Value value;

    public ConditionalValue(int flag, Value value) {
        this.flag = flag != 0;
        this.value = value;
    }
}
