/*
 * A map that cannot be changed (AbstractMap's changes throw UnsupportedOperationException) whose
 * entry count is fixed when it is built and kept in size.
 */
package unnamed;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
    public final transient int size;

    public ImmutableMap(int size) {
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }
}
