/*
 * A lazy list's key by index (kind 12): the key mapper's key of the list's entry at that index.
 */
package unnamed;

import java.util.List;

public final class KeyFunction implements ResponseMapper {
    public final KeyMapper mapper;
    public final List items;
    public final byte kind;

    public KeyFunction(KeyMapper mapper, List items, byte kind) {
        this.mapper = mapper;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 12:
                return mapper.invoke(items.get((Integer) index));
            default:
                throw new IllegalStateException("Unknown key kind " + kind);
        }
    }
}
