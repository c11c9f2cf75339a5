/*
 * Ties a SpanSource to fixed start and end offsets, plus a mutable lastOffset that starts at 0 by
 * Java default.
 */
package unnamed;

public final class SpanRange {
    public final SpanSource source;
    public final long startOffset;
    public final long endOffset;
    public long lastOffset;

    public SpanRange(SpanSource source, long startOffset, long endOffset) {
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
