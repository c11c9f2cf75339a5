/*
 * A one-argument function as the app's classes write it (apply); it is a Function1, so it goes
 * straight into library calls, invoke calling apply.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResponseMapper extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
