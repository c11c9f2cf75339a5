/*
 * Captures a text range, layout, style and line limit, then applies them to the LayoutReceiver
 * given to accept; any other argument type throws ClassCastException.
 */
package unnamed;

public final class LayoutConsumer implements ValueConsumer {
    public final RangeSpec range;
    public final LayoutSpec layout;
    public final StyleSpec style;
    public final int maxLines;

    public LayoutConsumer(RangeSpec range, LayoutSpec layout, StyleSpec style, int maxLines) {
        this.range = range;
        this.layout = layout;
        this.style = style;
        this.maxLines = maxLines;
    }

    @Override
    public final void accept(Object obj) {
        ((LayoutReceiver) obj).applyLayout(this.range.start, this.range.end, this.layout, this.style, this.maxLines);
    }
}
