/*
 * A blocking piece of work run on the calling thread that gives back a value; it is a Function0,
 * so it goes straight into library calls, invoke calling compute.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BlockingTask extends Function0<Object> {
    Object compute();

    @Override
    default Object invoke() {
        return compute();
    }
}
