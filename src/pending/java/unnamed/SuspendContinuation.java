/*
 * Continuation frame for o9.a: m stores the resumed value in input, sets the sign bit of flags,
 * and re-enters o9.a with this frame as its last argument.
 */
package unnamed;

import java.util.Map;

public final class SuspendContinuation
        extends d30 {
    public Object input;
    public String key;
    public int flags;
    public yy1 state;
    public Object result;
    public dt0 callback;
    public Map map;
    public final o9 owner;

    public SuspendContinuation(o9 owner, d30 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object object) {
        this.input = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.a(null, null, null, this);
    }
}
