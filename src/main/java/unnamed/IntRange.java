/*
 * Closed integer range from first to last with a step, printed as first..last.
 */
package unnamed;

public final class IntRange extends IntProgression {
    /**
     * Start 1 and end 0 give first > last, so isEmpty is true.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override // unnamed.IntProgression
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // unnamed.IntProgression
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
