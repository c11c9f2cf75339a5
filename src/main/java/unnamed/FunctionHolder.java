/*
 * Something that stands for a function (getMapper); as a Kotlin FunctionAdapter its function is
 * the delegate Kotlin compares functional interfaces by.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface FunctionHolder extends FunctionAdapter {
    Function getMapper();

    @Override
    default Function<?> getFunctionDelegate() {
        return getMapper();
    }
}
