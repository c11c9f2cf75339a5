/*
 * The merge function the layout hash (FontHashCalculator op 0) counts a group's channels with:
 * both kinds (0 for the channels, 1 for the further channels) add the two counts.
 */
package unnamed;

import java.util.function.BiFunction;

public final class CountMerger implements BiFunction<Integer, Integer, Integer> {
    public final byte kind;

    public CountMerger(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer apply(Integer count, Integer more) {
        return count + more;
    }
}
