/*
 * A one-argument function as the app's classes write it (apply, or invoke itself); it is a
 * Function1, so it goes straight into library calls, invoke calling apply. A class that writes
 * invoke instead gets apply calling invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResponseMapper extends Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
