/*
 * An unsigned 64-bit value parsed from text, kept in a long's bits.
 */
package unnamed;

public final class LongResult {
    public final long value;

    public LongResult(long value) {
        this.value = value;
    }

    /** Whether two packed colors are the same color. */
    public static boolean valuesEqual(long color, long other) {
        return color == other;
    }
}
