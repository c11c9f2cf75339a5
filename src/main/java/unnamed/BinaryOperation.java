/*
 * Function type that combines two values into a single result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryOperation extends Function2<Object, Object, Object> {
    Object combine(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return combine(a, b);
    }
}
