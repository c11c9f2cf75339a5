/*
 * A lazy list's item content (LazyItemScope, index, composer, changed flags): invoke runs j, the
 * name the app's item bodies implement.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface vt0 extends Function4<Object, Object, Object, Object, Object> {
    Object j(Object scope, Object index, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object index, Object composer, Object changed) {
        return j(scope, index, composer, changed);
    }
}
