/*
 * A lazy list's key or content type by index: kind 10, the key selector's key of the entry at
 * that index; kinds 11 (the favourite lists) and 21 (the episodes), the content type, which is
 * null for every entry, as a list given no content type has it.
 */
package unnamed;

import java.util.List;

public final class ItemLambda implements ResponseMapper {
    public final byte kind;
    public final KeySelector selector;
    public final List items;

    public ItemLambda(byte kind, KeySelector selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    public ItemLambda(List items, byte kind) {
        this.kind = kind;
        this.selector = null;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 10:
                return selector.invoke(items.get((Integer) index));
            case 11:
            case 21:
                return null;
            default:
                throw new IllegalStateException("Unknown item kind " + kind);
        }
    }
}
