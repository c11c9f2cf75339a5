/*
 * An arithmetic progression of ints from first by step; last is the last element the step reaches
 * on the way to the end given. The base of IntRange, which says when it is empty.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;

public abstract class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, end, step);
        this.step = step;
    }

    public abstract boolean isEmpty();
}
