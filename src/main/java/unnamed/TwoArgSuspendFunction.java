/*
 * A suspend lambda of one receiver (Function2 of the receiver and the continuation): invoke runs
 * combine, the name the app's bodies implement.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgSuspendFunction extends Function2<Object, Object, Object> {
    Object combine(Object scope, Object completion);

    @Override
    default Object invoke(Object scope, Object completion) {
        return combine(scope, completion);
    }
}
