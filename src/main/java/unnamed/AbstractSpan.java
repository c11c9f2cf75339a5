/*
 * A span bound to its host with an opcode, the base of EpisodeSpanBinding.
 */
package unnamed;

public abstract class AbstractSpan {
    public final SpanHost base;
    public final int opcode;

    public AbstractSpan(SpanHost base, int opcode) {
        this.base = base;
        this.opcode = opcode;
    }
}
