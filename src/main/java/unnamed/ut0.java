/*
 * A composable body of three arguments (scope, composer, changed) as the app's Java lambda groups
 * write it: d runs it, invoke calls d, so it goes wherever Kotlin's Function3 is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ut0 extends Function3<Object, Object, Object, Object> {
    Object d(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return d(scope, composer, changed);
    }
}
