/*
 * A source whose value is asked of its delegate once, on the first get, and then kept; the
 * delegate is let go of after that.
 */
package unnamed;

import com.google.common.base.Supplier;

public class CachedSource implements Supplier {
    private volatile Supplier delegate;
    private volatile boolean initialized;
    private Object value;

    public CachedSource(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}
