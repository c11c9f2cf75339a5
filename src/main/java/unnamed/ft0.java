/*
 * A one-argument function as the app's Java lambda groups write it: a runs it, invoke calls a, so
 * it goes wherever Kotlin's Function1 is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ft0 extends Function1<Object, Object> {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
