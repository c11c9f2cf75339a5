/*
 * A callback without arguments as the app's classes write it (run); it is a Function0, so it goes
 * straight into library calls, invoke calling run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object>, Callback {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }

    /** The same call under the name some of the app's classes write it. */
    default Object compute() {
        return run();
    }

    /** The same call under the name some copied library classes use. */
    default Object get() {
        return run();
    }
}
