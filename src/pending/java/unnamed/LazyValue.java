/*
 * Wraps a callback in a synchronized lazy value. getValue ignores its holder argument and returns
 * that value.
 */
package unnamed;

public final class LazyValue implements ValueAccessor {
    public final LazyState lazy;

    public LazyValue(Callback callback) {
        this.lazy = NodeUtil.lazy(LazyMode.SYNCHRONIZED, callback);
    }

    @Override
    public final Object getValue(RememberHolder holder) {
        return this.lazy.getValue();
    }
}
