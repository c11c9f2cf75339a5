/*
 * One-argument tests, chosen by kind: kind 8 tells whether the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GestureBlock implements Function1<Object, Object> {
    public final byte kind;

    public GestureBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value == null;
    }
}
