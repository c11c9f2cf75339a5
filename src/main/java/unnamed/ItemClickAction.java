/*
 * Clicking a card of a row (kind 0) or of a grid (kind 2): hands the entry to the click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Action {
    public final Function1 onClick;
    public final StreamInfo stream;
    public final byte kind;

    public ItemClickAction(Function1 onClick, StreamInfo stream, byte kind) {
        this.onClick = onClick;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return onClick.invoke(stream);
    }
}
