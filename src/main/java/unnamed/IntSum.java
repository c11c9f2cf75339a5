/*
 * Adds two counts; the merge function of a label counter.
 */
package unnamed;

import java.util.function.BiFunction;

public final class IntSum implements BiFunction<Object, Object, Object> {
    public IntSum(byte kind) {
    }

    @Override
    public Object apply(Object a, Object b) {
        return ((Integer) a) + ((Integer) b);
    }
}
