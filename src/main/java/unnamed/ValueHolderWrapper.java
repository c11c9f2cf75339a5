/*
 * Adapts a ResponseMapper to FunctionHolder, with equality and hashing based on the wrapped
 * mapper.
 */
package unnamed;

import kotlin.Function;

public final class ValueHolderWrapper implements FunctionHolder {
    public final ResponseMapper mapper;

    public ValueHolderWrapper(ResponseMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Function getMapper() {
        return this.mapper;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueHolderWrapper)) {
            return false;
        }
        // Equal only to another ValueHolderWrapper whose mapper compares equal, which agrees with
        // hashCode using the mapper's hash.
        return HandlerFactory.areEqual(this.mapper, ((FunctionHolder) obj).getMapper());
    }

    public final int hashCode() {
        return this.mapper.hashCode();
    }
}
