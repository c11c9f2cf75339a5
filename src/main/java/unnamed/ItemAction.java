/*
 * Clicking an entry of the continue row: hands the history entry to the row's click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemAction implements Action {
    public final Function1 onItemClick;
    public final Object item;
    public final byte kind;

    public ItemAction(Function1 onItemClick, Object item, byte kind) {
        this.onItemClick = onItemClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return onItemClick.invoke(item);
    }
}
