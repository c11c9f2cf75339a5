/*
 * A serializable source whose value is asked of its delegate once, on the first get, and then
 * kept; the delegate stays, so a copy read back from a stream asks it again.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;

public class SerializableCachedSource implements Supplier, Serializable {
    private static final long serialVersionUID = 0;
    private final Supplier delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableCachedSource(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
