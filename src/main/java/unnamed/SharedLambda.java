/*
 * Two-argument finders, chosen by kind: kind 20 finds, in a text from a start index, the earliest
 * occurrence of any of its delimiters and gives its index and length, or null when none is left.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class SharedLambda implements Function2<Object, Object, Object> {
    public final Object captured;
    public final byte kind;

    public SharedLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text, Object start) {
        String input = text.toString();
        int best = -1;
        int length = 0;
        for (Object delimiter : (List<Object>) this.captured) {
            int at = input.indexOf((String) delimiter, (Integer) start);
            if (at >= 0 && (best < 0 || at < best)) {
                best = at;
                length = ((String) delimiter).length();
            }
        }
        return best < 0 ? null : new Pair<>(best, length);
    }
}
