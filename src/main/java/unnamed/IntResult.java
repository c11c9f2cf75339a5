/*
 * An unsigned 32-bit value parsed from text, kept in an int's bits.
 */
package unnamed;

public final class IntResult {
    public final int value;

    public IntResult(int value) {
        this.value = value;
    }
}
