/*
 * Wraps a callback in a synchronized lazy value. getValue ignores its holder argument and returns
 * that value.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements ValueAccessor {
    public final Lazy lazy;

    public LazyValue(Function0 callback) {
        this.lazy = NodeUtil.lazy(LazyMode.SYNCHRONIZED, callback);
    }

    @Override
    public final Object getValue(PersistentCompositionLocalMap holder) {
        return this.lazy.getValue();
    }
}
